/*
 * Defines Shoes::Edit_line in a JRuby runtime, a Ruby class whose superclass is the Element
 * constant and whose instances hold a Swing JTextField. Loading runs load, then __file__, which
 * opens module Shoes; the module body opens the class, and the class body registers initialize,
 * to_java, replace and text as Ruby methods backed by the static bodies below. All four share the
 * per-instance @textfield: initialize builds it from opts and hands it to the parent, and the
 * other three forward calls to it through cached call sites. Each module or class body pushes a
 * scope and pops it in a finally block.
 */
package lorsano.lib.brown_shoes.elements;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.RubySymbol;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class edit_line extends AbstractScript {
    
    /**
     * Records the Ruby source file and position on the thread context, so backtraces and warnings
     * raised by the next step point at the matching Ruby statement.
     */
    private static void $setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_line.rb", line);
    }

    /**
     * Sets up the shared call-site, symbol, string and scope caches that every static body reads
     * through the script argument, so one instance must be constructed before any of them run.
     */
    public edit_line() {
        filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_line.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("include_class\uffffF\uffffinclude_class\uffffF\uffffsuper\uffffS\uffff[]\uffffN\uffff[]=\uffffN\uffff[]\uffffN\uffff[]=\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffffsetPreferredSize\uffffN\uffffnew\uffffN\uffffDimension\uffffN\uffffawt\uffffN\uffffjava\uffffV\uffff[]\uffffN\uffffadd\uffffN\uffffto_java\uffffN\uffffsetText\uffffN\uffffgetText\uffffN\uffff\002\002\002\002\000\000\006\001\000\000\000\003");
        // Fills the string slots read later: slots 0 and 1 are the Java class names passed to the
        // class body, and slot 2 is the default used for opts[:text].
        setByteList(2, "");
        setByteList(0, "javax.swing.JTextField");
        setByteList(1, "java.awt.Dimension");
    }

    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(edit_line script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        $setPosition(context, 0);
        return module__0$RUBY$Shoes(script, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Defines Shoes at top level, or reopens it if it already exists, and runs the class body with
     * the module's Element constant as the superclass argument.
     */
    public static IRubyObject module__0$RUBY$Shoes(edit_line script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyModule shoesModule = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetModuleUnder("Shoes");
        context.preCompiledClassDummyScope(shoesModule, script.getScope0(context, ""));
        try {
            $setPosition(context, 1);
            class_1$RUBY$Edit_line(script, context, script.getConstant1(context, "Element"), Block.NULL_BLOCK);
        } finally {
            // Runs even if the class body raises, so the scope pushed above is always popped and
            // later code does not run in the module's scope.
            context.postCompiledClass();
        }
        return nil;
    }

    /**
     * Here self is the superclass resolved by the caller, not a receiver. The class is created or
     * reopened under the current namespace, and the four def calls attach the Ruby methods, whose
     * arities are -2 for initialize (one required plus one optional), 0, 1 and 0.
     */
    public static IRubyObject class_1$RUBY$Edit_line(edit_line script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyClass editLineClass = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("Edit_line", RuntimeHelpers.prepareSuperClass(runtime, self));
        context.preCompiledClassDummyScope(editLineClass, script.getScope1(context, ""));
        try {
            $setPosition(context, 2);
            // Each Java class name is passed to the class through its own call site before any
            // method is defined, so the JTextField and Dimension constants exist when initialize
            // runs.
            script.getCallSite0().call(context, editLineClass, editLineClass, script.getString0(runtime));
            $setPosition(context, 3);
            script.getCallSite1().call(context, editLineClass, editLineClass, script.getString1(runtime));
            $setPosition(context, 6);
            RuntimeHelpers.def(context, editLineClass, script, "initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("parent", "opts"), -2, 1, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_line.rb", 6, CallConfiguration.FrameFullScopeFull);
            $setPosition(context, 18);
            RuntimeHelpers.def(context, editLineClass, script, "to_java", "method__3$RUBY$to_java", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_line.rb", 18, CallConfiguration.FrameFullScopeNone);
            $setPosition(context, 22);
            RuntimeHelpers.def(context, editLineClass, script, "replace", "method__4$RUBY$replace", RuntimeHelpers.constructStringArray("text"), 1, 1, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_line.rb", 22, CallConfiguration.FrameFullScopeNone);
            $setPosition(context, 26);
            // The value of the last def becomes the result of the whole class body.
            return RuntimeHelpers.def(context, editLineClass, script, "text", "method__5$RUBY$text", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_line.rb", 26, CallConfiguration.FrameFullScopeNone);
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$initialize(edit_line script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope dynScope = context.getCurrentScope();
        Arity.raiseArgumentError(runtime, args, 1, 2);
        dynScope.setValueZeroDepthZero(args[0]);
        IRubyObject opts;
        // A missing second argument becomes a fresh empty hash, so later lookups never run on nil;
        // an explicit nil is kept and would fail at the first lookup.
        if ((opts = RuntimeHelpers.elementOrNull(args, 1)) != null) {
            dynScope.setValueOneDepthZero(opts);
        } else {
            dynScope.setValueOneDepthZero(RubyHash.newHash(runtime));
        }
        $setPosition(context, 7);
        // The opts value, already normalized, is passed up to the superclass before any defaults
        // are filled in, so the superclass sees the caller's keys only.
        script.getCallSite2().call(context, self, self, dynScope.getValueOneDepthZeroOrNil(nil), block);
        $setPosition(context, 8);
        // opts[:width] ||= 100
        CallSite widthLookup = script.getCallSite3();
        IRubyObject widthOpts = dynScope.getValueOneDepthZeroOrNil(nil);
        RubySymbol widthKey = script.getSymbol0(runtime, "width");
        // Assigns only when the current value is nil or false. Example: with opts {width: 200} the
        // lookup is truthy and 200 stays; with no opts the fresh hash gets width 100.
        if (!widthLookup.call(context, self, widthOpts, widthKey).isTrue()) {
            RuntimeHelpers.opElementAsgnWithOrPartTwoOneArg(context, self, widthOpts, widthKey, script.getFixnum0(runtime, 100), script.getCallSite4());
        }
        $setPosition(context, 9);
        // opts[:text] ||= ""
        CallSite textLookup = script.getCallSite5();
        IRubyObject textOpts = dynScope.getValueOneDepthZeroOrNil(nil);
        RubySymbol textKey = script.getSymbol1(runtime, "text");
        if (!textLookup.call(context, self, textOpts, textKey).isTrue()) {
            RuntimeHelpers.opElementAsgnWithOrPartTwoOneArg(context, self, textOpts, textKey, script.getString2(runtime), script.getCallSite6());
        }
        $setPosition(context, 11);
        // The field is built from the JTextField constant and opts[:text], so it starts with the
        // caller's text or the default string.
        script.setVariable0(runtime, "@textfield", self, script.getCallSite7().call(context, self, script.getConstant0(context, "JTextField"), script.getCallSite8().call(context, self, dynScope.getValueOneDepthZeroOrNil(nil), script.getSymbol1(runtime, "text"))));
        $setPosition(context, 12);
        // The value passed to @textfield comes from call site 10, fed by a chain on self (sites
        // 13, 12, 11), the width from opts (site 14) and the fixed 25. Example: with default opts
        // that call receives width 100 and 25.
        script.getCallSite9().call(context, self, script.getVariable0(runtime, "@textfield", self), script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, self))), script.getCallSite(14).call(context, self, dynScope.getValueOneDepthZeroOrNil(nil), script.getSymbol0(runtime, "width")), script.getFixnum1(runtime, 25)));
        $setPosition(context, 14);
        // The parent, read back from slot 0, receives the field; this must follow the
        // configuration step above, which acts on the same object.
        script.getCallSite(15).call(context, self, dynScope.getValueZeroDepthZeroOrNil(nil), script.getVariable1(runtime, "@textfield", self));
        $setPosition(context, 15);
        // initialize returns the field itself, not self; Ruby's new ignores this value and still
        // returns the instance.
        return script.getVariable2(runtime, "@textfield", self);
    }

    @JRubyMethod(name = "to_java", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$to_java(edit_line script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        $setPosition(context, 19);
        // Converts the stored field for the Java side; if initialize never ran, @textfield reads
        // as nil and that nil is the receiver.
        return script.getCallSite(16).call(context, self, script.getVariable3(runtime, "@textfield", self));
    }

    /**
     * Array-argument variant used for generic dispatch; it rejects any argument before delegating
     * to the fixed-arity body.
     */
    public static IRubyObject method__3$RUBY$to_java(edit_line script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$to_java(script, context, self, block);
    }

    @JRubyMethod(name = "replace", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$replace(edit_line script, ThreadContext context, IRubyObject self, IRubyObject text, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        $setPosition(context, 23);
        // Passes the new text straight to the field and returns whatever that call returns.
        return script.getCallSite(17).call(context, self, script.getVariable4(runtime, "@textfield", self), text);
    }

    /**
     * Requires exactly one argument, then unwraps it for the fixed-arity body.
     */
    public static IRubyObject method__4$RUBY$replace(edit_line script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$replace(script, context, self, args[0], block);
    }

    @JRubyMethod(name = "text", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$text(edit_line script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        $setPosition(context, 27);
        // Reads the current contents back from the field, so it reflects edits made in the UI
        // since construction.
        return script.getCallSite(18).call(context, self, script.getVariable5(runtime, "@textfield", self));
    }

    public static IRubyObject method__5$RUBY$text(edit_line script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$text(script, context, self, block);
    }

    public static IRubyObject class_1$RUBY$Edit_line(edit_line script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Edit_line(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Shoes(edit_line script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Shoes(script, context, self, block);
    }

    /**
     * The finally block always undoes what preLoad set up, even when the file body raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            return __file__(this, context, self, args, block);
        } finally {
            RuntimeHelpers.postLoad(context);
        }
    }

    /**
     * Runs the file body standalone: a fresh runtime gets the process arguments as ARGV, and the
     * script is loaded with the top-level object as self.
     */
    public static void main(String[] args) {
        edit_line script = new edit_line();
        script.setFilename(edit_line.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/edit_line.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

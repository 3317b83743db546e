/*
 * Defines the Ruby class Shoes::Edit_box, a subclass of Element, which wraps a Swing JTextArea and
 * can place it inside a JScrollPane. Loading runs __file__, which opens module Shoes, which then
 * runs the class body. The class body makes three class-level calls and registers initialize,
 * to_java and append as Ruby methods backed by the static methods below. initialize stores the
 * text area in @editbox and also sets @bottom, plus @scrollpane when scrolling is requested;
 * to_java and append read those variables, so they depend on initialize having run first.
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

public class edit_box extends AbstractScript {
    /**
     * Records the .rb file and a line in it on the thread context, so Ruby backtraces point at the
     * Ruby source instead of this Java class.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_box.rb", line);
    }

    /**
     * The descriptor sets up the call sites in the order the getCallSite accessors index them;
     * byte lists 0 and 1 hold the Java class names that getString0 and getString1 later return.
     */
    public edit_box() {
        this.filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_box.rb";
        this.runtimeCache = new RuntimeCache();
        super.initFromDescriptor("include_class\uffffF\uffffinclude_class\uffffF\uffffattr_reader\uffffF\uffffsuper\uffffS\uffff[]\uffffN\uffff[]=\uffffN\uffff[]\uffffN\uffff[]=\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffnew\uffffN\uffffadd\uffffN\uffffadd\uffffN\uffffto_java\uffffN\uffffappend\uffffN\uffffto_s\uffffN\uffffgetLength\uffffN\uffffgetDocument\uffffN\uffffmodelToView\uffffN\uffffscrollRectToVisible\uffffN\uffffnew\uffffN\uffffRectangle\uffffN\uffffawt\uffffN\uffffjava\uffffV\uffffmodelToView\uffffN\uffffappend\uffffN\uffffto_s\uffffN\uffff\002\005\001\007\000\000\014\003\000\000\000\002");
        setByteList(0, "javax.swing.JTextArea");
        setByteList(1, "javax.swing.JScrollPane");
    }

    /**
     * Entry for the whole script; it drops its own args and block and runs the module body with
     * empty ones.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(edit_box recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 0);
        return module__0$RUBY$Shoes(recv, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    /**
     * Instance form that delegates to the static one with this as recv, so load can call it
     * directly.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return edit_box.__file__(this, context, self, args, block);
    }

    // module Shoes
    public static IRubyObject module__0$RUBY$Shoes(edit_box recv, ThreadContext context, IRubyObject self, Block block) {
        Ruby ruby = context.getRuntime();
        IRubyObject nil = ruby.getNil();

        // Reuses Shoes if it already exists in the current namespace, so loading several files
        // extends one module instead of replacing it.
        RubyModule shoesModule = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetModuleUnder("Shoes");
        // Pushes a scope with Shoes as the current class; postCompiledClass in the finally block
        // pops it even if the class body raises, so later code does not keep running with Shoes as
        // its lexical class.
        context.preCompiledClassDummyScope(shoesModule, recv.getScope0(context, ""));
        try {
            setPosition(context, 1);
            // The superclass is the constant Element, looked up from inside Shoes, so Element must
            // already be reachable there when this loads.
            class_1$RUBY$Edit_box(recv, context, recv.getConstant6(context, "Element"), Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return nil;
    }

    // class Edit_box < Element
    public static IRubyObject class_1$RUBY$Edit_box(edit_box recv, ThreadContext context, IRubyObject superClass, Block block) {
        Ruby ruby = context.getRuntime();
        IRubyObject nil = ruby.getNil();

        // Checks that the Element value is a Class before it is used as a superclass.
        RubyClass superClass_1 = RuntimeHelpers.prepareSuperClass(ruby, superClass);
        // An existing Edit_box is reopened rather than redefined.
        RubyClass editBoxClass = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("Edit_box", superClass_1);
        context.preCompiledClassDummyScope(editBoxClass, recv.getScope1(context, ""));
        try {
            setPosition(context, 2);
            // The first two calls get the Java class names from byte lists 0 and 1; initialize
            // later reads the constants JTextArea and JScrollPane, which carry the same names.
            recv.getCallSite0().call(context, editBoxClass, editBoxClass, recv.getString0(ruby));
            setPosition(context, 3);
            recv.getCallSite1().call(context, editBoxClass, editBoxClass, recv.getString1(ruby));
            setPosition(context, 5);
            recv.getCallSite2().call(context, editBoxClass, editBoxClass, recv.getSymbol0(ruby, "scrollpane"));
            setPosition(context, 7);
            // Arity -2 with one required and one optional parameter matches initialize(parent,
            // opts = {}); FrameFullScopeFull gives the method the dynamic scope that holds parent
            // in slot 0 and opts in slot 1.
            RuntimeHelpers.def(context, editBoxClass, recv, "initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("parent", "opts"), -2, 1, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_box.rb", 7, CallConfiguration.FrameFullScopeFull);
            setPosition(context, 22);
            RuntimeHelpers.def(context, editBoxClass, recv, "to_java", "method__3$RUBY$to_java", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_box.rb", 22, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 26);
            // The class body's value is this def's result, which goes back to the module body; the
            // module body ignores it and returns nil.
            return RuntimeHelpers.def(context, editBoxClass, recv, "append", "method__4$RUBY$append", RuntimeHelpers.constructStringArray("text", "position"), 1, 1, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/edit_box.rb", 26, CallConfiguration.FrameFullScopeNone);
        } finally {
            context.postCompiledClass();
        }
    }

    // def initialize(parent, opts = {})
    @JRubyMethod(name = "initialize", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$initialize(edit_box recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby ruby = context.getRuntime();
        IRubyObject nil = ruby.getNil();
        DynamicScope dynamicScope = context.getCurrentScope();
        // Raises ArgumentError unless it gets one or two arguments.
        Arity.raiseArgumentError(ruby, args, 1, 2);
        dynamicScope.setValueZeroDepthZero(args[0]);
        // elementOrNull returns null when only parent was passed, so each call gets a fresh empty
        // hash; a shared hash would carry the defaults added below from one box to the next.
        IRubyObject lastArg0 = RuntimeHelpers.elementOrNull(args, 1);
        if (lastArg0 != null) {
            dynamicScope.setValueOneDepthZero(lastArg0);
        } else {
            dynamicScope.setValueOneDepthZero(RubyHash.newHash(ruby));
        }

        setPosition(context, 8);
        // opts and the block go to this call before the defaults are filled in, so it sees only
        // the keys the caller gave.
        recv.getCallSite3().call(context, self, self, dynamicScope.getValueOneDepthZeroOrNil(nil), block);

        // opts[:width] ||= 40
        setPosition(context, 9);
        CallSite widthLookup = recv.getCallSite4();
        IRubyObject widthOpts = dynamicScope.getValueOneDepthZeroOrNil(nil);
        RubySymbol widthKey = recv.getSymbol1(ruby, "width");
        // The store runs only when the lookup is nil or false; for example {width: 80} keeps 80,
        // while {} or {width: nil} ends up with 40.
        if (!widthLookup.call(context, self, widthOpts, widthKey).isTrue()) {
            RuntimeHelpers.opElementAsgnWithOrPartTwoOneArg(context, self, widthOpts, widthKey, recv.getFixnum0(ruby, 40), recv.getCallSite5());
        }

        // opts[:height] ||= 40
        setPosition(context, 10);
        CallSite heightLookup = recv.getCallSite6();
        IRubyObject heightOpts = dynamicScope.getValueOneDepthZeroOrNil(nil);
        RubySymbol heightKey = recv.getSymbol2(ruby, "height");
        if (!heightLookup.call(context, self, heightOpts, heightKey).isTrue()) {
            RuntimeHelpers.opElementAsgnWithOrPartTwoOneArg(context, self, heightOpts, heightKey, recv.getFixnum0(ruby, 40), recv.getCallSite7());
        }

        setPosition(context, 11);
        // @bottom holds whatever opts has under :bottom; append branches on whether it is truthy.
        recv.setVariable0(ruby, "@bottom", self, recv.getCallSite8().call(context, self, dynamicScope.getValueOneDepthZeroOrNil(nil), recv.getSymbol3(ruby, "bottom")));

        setPosition(context, 12);
        // JTextArea takes rows and then columns, so height is passed first and width second, both
        // read back after the defaults; a box made with no options is 40 rows by 40 columns.
        recv.setVariable1(ruby, "@editbox", self, recv.getCallSite9().call(context, self, recv.getConstant0(context, "JTextArea"),
                recv.getCallSite(10).call(context, self, dynamicScope.getValueOneDepthZeroOrNil(nil), recv.getSymbol2(ruby, "height")),
                recv.getCallSite(11).call(context, self, dynamicScope.getValueOneDepthZeroOrNil(nil), recv.getSymbol1(ruby, "width"))));

        setPosition(context, 13);
        // Only a truthy :scroll wraps the area; in that case parent receives the pane, not the
        // text area, and otherwise @scrollpane is never set.
        if (recv.getCallSite(12).call(context, self, dynamicScope.getValueOneDepthZeroOrNil(nil), recv.getSymbol4(ruby, "scroll")).isTrue()) {
            setPosition(context, 14);
            recv.setVariable2(ruby, "@scrollpane", self, recv.getCallSite(13).call(context, self, recv.getConstant1(context, "JScrollPane"),
                    recv.getVariable0(ruby, "@editbox", self),
                    recv.getConstantFrom3(RuntimeHelpers.checkIsModule(recv.getConstant2(context, "JScrollPane")), context, "VERTICAL_SCROLLBAR_ALWAYS"),
                    recv.getConstantFrom5(RuntimeHelpers.checkIsModule(recv.getConstant4(context, "JScrollPane")), context, "HORIZONTAL_SCROLLBAR_NEVER")));

            setPosition(context, 15);
            recv.getCallSite(14).call(context, self, dynamicScope.getValueZeroDepthZeroOrNil(nil), recv.getVariable1(ruby, "@scrollpane", self));
        } else {
            setPosition(context, 17);
            recv.getCallSite(15).call(context, self, dynamicScope.getValueZeroDepthZeroOrNil(nil), recv.getVariable2(ruby, "@editbox", self));
        }

        setPosition(context, 19);
        // Returns @editbox, although Ruby's new ignores the value that initialize returns.
        return recv.getVariable3(ruby, "@editbox", self);
    }

    // def to_java
    @JRubyMethod(name = "to_java", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$to_java(edit_box recv, ThreadContext context, IRubyObject self, Block block) {
        Ruby ruby = context.getRuntime();
        ruby.getNil();
        setPosition(context, 23);
        // The result comes from @editbox alone, so a scroll pane is never involved even when one
        // exists.
        return recv.getCallSite(16).call(context, self, recv.getVariable4(ruby, "@editbox", self));
    }

    /**
     * Array-arity entry; it rejects any argument and then calls the fixed form.
     */
    public static IRubyObject method__3$RUBY$to_java(edit_box recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$to_java(recv, context, self, block);
    }

    // def append(text)
    @JRubyMethod(name = "append", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$append(edit_box recv, ThreadContext context, IRubyObject self, IRubyObject text, Block block) {
        Ruby ruby = context.getRuntime();
        IRubyObject nil = ruby.getNil();
        // position stays nil unless the @bottom branch runs.
        IRubyObject position = nil;
        IRubyObject returnValue;

        setPosition(context, 27);
        // Both branches first pass text, converted by a separate call, to a call on @editbox; only
        // when @bottom is truthy do the follow-up calls below run.
        if (recv.getVariable5(ruby, "@bottom", self).isTrue()) {
            setPosition(context, 28);
            recv.getCallSite(17).call(context, self, recv.getVariable6(ruby, "@editbox", self), recv.getCallSite(18).call(context, self, text));

            setPosition(context, 29);
            // position is derived from two chained calls starting at @editbox; it is worked out
            // after the text is added, so it reflects the new content.
            position = recv.getCallSite(19).call(context, self, recv.getCallSite(20).call(context, self, recv.getVariable7(ruby, "@editbox", self)));

            setPosition(context, 30);
            // If the call with @editbox and position gives nil or false, nothing more happens and
            // append returns nil.
            if (recv.getCallSite(21).call(context, self, recv.getVariable8(ruby, "@editbox", self), position).isTrue()) {
                setPosition(context, 31);
                // The outer call on @editbox gets an object built from a chain that starts at
                // self, and that object's argument repeats the @editbox-and-position call, so that
                // call runs twice on this path.
                returnValue = recv.getCallSite(22).call(context, self, recv.getVariable9(ruby, "@editbox", self),
                        recv.getCallSite(23).call(context, self,
                                recv.getCallSite(24).call(context, self,
                                        recv.getCallSite(25).call(context, self, recv.getCallSite(26).call(context, self, self))),
                                recv.getCallSite(27).call(context, self, recv.getVariable(ruby, 10, "@editbox", self), position)));
            } else {
                returnValue = nil;
            }
        } else {
            setPosition(context, 34);
            // Without @bottom the result is simply the call on @editbox with the converted text.
            returnValue = recv.getCallSite(28).call(context, self, recv.getVariable(ruby, 11, "@editbox", self), recv.getCallSite(29).call(context, self, text));
        }

        return returnValue;
    }

    /**
     * Array-arity entry; it needs exactly one argument and passes args[0] as text.
     */
    public static IRubyObject method__4$RUBY$append(edit_box recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 1);
        return method__4$RUBY$append(recv, context, self, args[0], block);
    }

    /**
     * Array-arity form of the class body; it accepts no arguments.
     */
    public static IRubyObject class_1$RUBY$Edit_box(edit_box recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Edit_box(recv, context, self, block);
    }

    /**
     * Array-arity form of the module body; it accepts no arguments.
     */
    public static IRubyObject module__0$RUBY$Shoes(edit_box recv, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Shoes(recv, context, self, block);
    }

    /**
     * preLoad and postLoad wrap the script body, and postLoad sits in finally so the load state is
     * restored even if the body raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            return edit_box.__file__(this, context, self, args, block);
        } finally {
            RuntimeHelpers.postLoad(context);
        }
    }

    /**
     * Runs the script on its own: the filename comes from this class's resource URL, the
     * command-line args become ARGV in a new runtime, and the script is loaded with the top self.
     */
    public static void main(String[] args) {
        edit_box s = new edit_box();
        s.setFilename(edit_box.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/edit_box.class").toString());

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);

        Ruby ruby = Ruby.newInstance(config);
        s.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

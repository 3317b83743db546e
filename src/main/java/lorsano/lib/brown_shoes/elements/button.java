/*
 * Defines a Button class inside the Shoes module when loaded into a JRuby runtime, with Element as
 * its superclass, plus an initialize and a to_java method. Control runs load, then __file__, then
 * module__0 (which opens Shoes), then class_1 (which opens Button, sends :button to the class and
 * registers both methods). The two instance methods share state only through the @button instance
 * variable. initialize builds and stores it from opts and the block, and to_java reads it back.
 * Before most steps a source position is recorded, so Ruby errors point into the matching .rb
 * file.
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

public class button extends AbstractScript {
    /**
     * Stores file and line on the thread context, so any error or backtrace raised by the calls
     * that follow reports this position.
     */
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/button.rb", i);
    }

    /**
     * Sets up a fresh runtime cache before initFromDescriptor sizes the call sites, symbols and
     * variable slots used below. Byte list 0 is what getString0 later returns as the default
     * label.
     */
    public button() {
        filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/button.rb";
        super.runtimeCache = new RuntimeCache();
        this.initFromDescriptor("attr_reader\uffffF\uffffsuper\uffffS\uffff[]\uffffN\uffff[]=\uffffN\uffffnew\uffffN\uffffJButton\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffff[]\uffffN\uffffnil?\uffffN\uffffaddActionListener\uffffN\uffffadd\uffffN\uffffto_java\uffffN\uffff\002\002\000\001\000\000\004\001\000\000\000\001");
        setByteList(0, "Button");
    }

    @JRubyMethod(
        name = {"__file__"},
        frame = true,
        rest = true
    )
    public static IRubyObject __file__(button script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        // Passes an empty argument array and no block, so arguments given to the script body never
        // reach the module body.
        return module__0$RUBY$Shoes(script, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Shoes(button script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        RubyModule ShoesModule;
        // defineOrGetModuleUnder reopens Shoes if it exists and creates it otherwise, so loading
        // twice does not fail. The scope pushed here must be popped by postCompiledClass, which
        // sits in a finally so the pair stays balanced even when the class body raises.
        context.preCompiledClassDummyScope(ShoesModule = RuntimeHelpers.prepareClassNamespace(context, $nil).defineOrGetModuleUnder("Shoes"), script.getScope0(context, ""));

        try {
            setPosition(context, 1);
            // Element is looked up as a constant at this moment, so it must already be resolvable
            // when this file loads.
            class_1$RUBY$Button(script, context, script.getConstant0(context, "Element"), Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }

        // The module body yields nil whatever the class body returned.
        return $nil;
    }

    /**
     * Standalone entry point: it names the script after its own class-file resource, starts a new
     * runtime with the command-line arguments as ARGV, and runs the body with the top-level self.
     */
    public static void main(String[] args) {
        button script = new button();
        script.setFilename(button.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/button.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    public static IRubyObject class_1$RUBY$Button(button script, ThreadContext context, IRubyObject Element, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        // prepareSuperClass turns the Element value into the RubyClass used as the parent.
        // defineOrGetClassUnder then reopens Button or creates it under that parent.
        RubyClass superClass = RuntimeHelpers.prepareSuperClass(runtime, Element);
        RubyClass ButtonClass;
        context.preCompiledClassDummyScope(ButtonClass = RuntimeHelpers.prepareClassNamespace(context, $nil).defineOrGetClassUnder("Button", superClass), script.getScope1(context, ""));

        IRubyObject result;
        try {
            setPosition(context, 3);
            // Sends the symbol :button to the Button class itself through call site 0.
            script.getCallSite0().call(context, ButtonClass, ButtonClass, script.getSymbol0(runtime, "button"));
            setPosition(context, 5);
            // Registers initialize, which takes one required argument (parent) and one optional
            // argument (opts) and has no rest argument. The body reads its locals from the dynamic
            // scope, which is why it is given a full frame and a full scope.
            RuntimeHelpers.def(context, ButtonClass, script, "initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("parent", "opts", ""), -2, 1, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/button.rb", 5, CallConfiguration.FrameFullScopeFull);
            setPosition(context, 14);
            // to_java takes no arguments and keeps no locals, so it needs no scope. Its def result
            // becomes the value of the class body.
            result = RuntimeHelpers.def(context, ButtonClass, script, "to_java", "method__3$RUBY$to_java", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/button.rb", 14, CallConfiguration.FrameFullScopeNone);
        } finally {
            context.postCompiledClass();
        }

        return result;
    }

    @JRubyMethod(
        name = {"initialize"},
        frame = true,
        required = 1,
        optional = 1,
        rest = false
    )
    public static IRubyObject method__2$RUBY$initialize(button script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        DynamicScope scope = context.getCurrentScope();
        // Raises ArgumentError unless one or two arguments were passed. For example,
        // Button.new(panel) has length 1, so elementOrNull returns null and opts becomes a new
        // empty hash created for this call.
        Arity.raiseArgumentError(runtime, args, 1, 2);
        scope.setValueZeroDepthZero(args[0]);
        IRubyObject optsArg = RuntimeHelpers.elementOrNull(args, 1);
        if (optsArg != null) {
            scope.setValueOneDepthZero(optsArg);
        } else {
            scope.setValueOneDepthZero(RubyHash.newHash(runtime));
        }

        // Slot 2 holds the caller's block converted to a proc, or nil when there is none.
        scope.setValueTwoDepthZero(RuntimeHelpers.processBlockArgument(runtime, block));
        setPosition(context, 6);
        // Passes opts and the original block to call site 1 before @button exists.
        script.getCallSite1().call(context, self, self, scope.getValueOneDepthZeroOrNil($nil), block);
        setPosition(context, 7);
        // opts[:text] ||= default label
        CallSite textLookupSite = script.getCallSite2();
        IRubyObject opts = scope.getValueOneDepthZeroOrNil($nil);
        RubySymbol textSymbol = script.getSymbol1(runtime, "text");
        // The element assignment runs only when the lookup is nil or false. An empty hash
        // therefore becomes {:text=>"Button"}, while {:text=>"OK"} is left unchanged.
        if (!textLookupSite.call(context, self, opts, textSymbol).isTrue()) {
            RuntimeHelpers.opElementAsgnWithOrPartTwoOneArg(context, self, opts, textSymbol, script.getString0(runtime), script.getCallSite3());
        }

        setPosition(context, 8);
        // Calls sites 7, 6 and 5 in turn, starting on self, and sends call site 4 to the result.
        // Its argument is opts[:text], which the step above guarantees is filled in whenever opts
        // is a hash. The returned value is stored in @button.
        script.setVariable0(runtime, "@button", self, script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, script.getCallSite6().call(context, self, script.getCallSite7().call(context, self, self))), script.getCallSite8().call(context, self, scope.getValueOneDepthZeroOrNil($nil), script.getSymbol1(runtime, "text"))));
        setPosition(context, 9);
        // Call site 9 tests the block slot. Only when that test is false does call site 10 hand
        // the block back to @button, so calling without a block skips this step.
        if (!script.getCallSite9().call(context, self, scope.getValueTwoDepthZeroOrNil($nil)).isTrue()) {
            script.getCallSite(10).call(context, self, script.getVariable0(runtime, "@button", self), RuntimeHelpers.getBlockFromBlockPassBody(scope.getValueTwoDepthZeroOrNil($nil), block));
        }

        setPosition(context, 10);
        // Sends @button to the parent object from slot 0 through call site 11.
        script.getCallSite(11).call(context, self, scope.getValueZeroDepthZeroOrNil($nil), script.getVariable1(runtime, "@button", self));
        setPosition(context, 11);
        // initialize returns @button, although Class#new discards this value.
        return script.getVariable2(runtime, "@button", self);
    }

    @JRubyMethod(
        name = {"to_java"},
        frame = true,
        rest = false
    )
    public static IRubyObject method__3$RUBY$to_java(button script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        setPosition(context, 15);
        // Forwards to call site 12 on @button. If initialize never ran, @button reads as nil and
        // the call goes to nil.
        return script.getCallSite(12).call(context, self, script.getVariable3(runtime, "@button", self));
    }

    /**
     * The array form rejects any argument before delegating to the fixed-arity form.
     */
    public static IRubyObject method__3$RUBY$to_java(button script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$to_java(script, context, self, block);
    }

    public static IRubyObject class_1$RUBY$Button(button script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Button(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Shoes(button script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Shoes(script, context, self, block);
    }

    /**
     * postLoad sits in a finally, so the load bracket opened by preLoad closes even when the body
     * raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            return __file__(this, context, self, args, block);
        } finally {
            RuntimeHelpers.postLoad(context);
        }
    }
}

/*
 * Defines class Stack inside module Shoes as a subclass of the constant Element, and gives it an
 * initialize method that builds a Swing panel. Control runs load, then __file__, then moduleShoes,
 * then classStack, and ends in RuntimeHelpers.def, which binds initialize to
 * method__2$RUBY$initialize. Each step from moduleShoes on pushes a class scope and pops it in a
 * finally block, so constants resolve inside Shoes and then inside Stack. The call sites, strings
 * and symbols used by every method live in one RuntimeCache that the constructor fills.
 */
package lorsano.lib.brown_shoes.elements;

import org.jruby.Ruby;
import org.jruby.RubyClass;
import org.jruby.RubyHash;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyModule;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.internal.runtime.methods.CallConfiguration;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Arity;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class stack extends AbstractScript {
    /**
     * Records the script path and the given position on the thread context, so errors raised by
     * the calls that follow report that position.
     */
    private static void setPosition(ThreadContext context, int position) {
            context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/stack.rb", position);
    };

    public stack() {
        filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/stack.rb";
        // The cache is created before initFromDescriptor because that call sizes the cache's
        // call-site, string and symbol slots.
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("include_class\uffffF\uffffinclude_class\uffffF\uffffinclude_class\uffffF\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffnew\uffffN\uffffnew\uffffN\uffffsetLayout\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffsetPreferredSize\uffffN\uffffnew\uffffN\uffffDimension\uffffN\uffffawt\uffffN\uffffjava\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffff\002\003\000\005\000\000\003\001\000\000\000\003"
);
        // The argument is a slot number, not a call order: getString0, getString1 and getString2
        // in classStack return slots 0, 1 and 2, so the JPanel name is passed first.
        setByteList(1, "javax.swing.BoxLayout");
        setByteList(0, "javax.swing.JPanel");
        setByteList(2, "java.awt.Dimension");
    }
    /**
     * Runs the script body and returns what moduleShoes returns, which is always nil. Any
     * arguments and block given here are ignored, because moduleShoes gets an empty array and the
     * null block.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(stack robject, ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        return moduleShoes(robject, context, rubyself, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    };
    /**
     * Instance entry point that forwards to the static body with this as the cache holder.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        return __file__(this, context, rubyself, arg3, block);
    };
    /**
     * Resolves the enclosing namespace from the current scope and defines Shoes, or reuses it if
     * it already exists. Shoes is then made the current class scope while classStack runs.
     */
    public static IRubyObject moduleShoes(stack robject, ThreadContext context, IRubyObject rubyself, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyModule namespace = RuntimeHelpers.prepareClassNamespace(context, nil);
        RubyModule shoesModule = namespace.defineOrGetModuleUnder("Shoes");
        context.preCompiledClassDummyScope(shoesModule, robject.getScope0(context, ""));
        try {
            setPosition(context, 1);
            // Element is looked up with Shoes as the current scope, and classStack uses the result
            // as the superclass of Stack.
            classStack(robject, context, robject.getConstant4(context, "Element"), Block.NULL_BLOCK);
        }
        finally {
            // Pops the Shoes scope even when classStack raises, so the caller's scope stack stays
            // balanced.
            context.postCompiledClass();
        };
        return nil;
    };
    /**
     * prepareSuperClass checks that rubyself is a class. defineOrGetClassUnder then creates Stack
     * under the current namespace or reopens it, and the body runs with Stack as both self and
     * receiver.
     */
    public static IRubyObject classStack(stack robject, ThreadContext context, IRubyObject rubyself, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyClass superClass = RuntimeHelpers.prepareSuperClass(runtime, rubyself);
        RubyModule namespace = RuntimeHelpers.prepareClassNamespace(context, nil);
        RubyClass stackClass = namespace.defineOrGetClassUnder("Stack", superClass);
        context.preCompiledClassDummyScope(stackClass, robject.getScope1(context, ""));
        try {
            setPosition(context, 2);
            // The three calls each pass one Swing class-name string, in slot order 0, 1, 2, to a
            // call on the Stack class.
            robject.getCallSite0().call(context, stackClass, stackClass, robject.getString0(runtime));
            setPosition(context, 3);
            robject.getCallSite1().call(context, stackClass, stackClass, robject.getString1(runtime));
            setPosition(context, 4);
            robject.getCallSite2().call(context, stackClass, stackClass, robject.getString2(runtime));
            setPosition(context, 6);
            // This call passes the :panel symbol to the class.
            robject.getCallSite3().call(context, stackClass, stackClass, robject.getSymbol0(runtime, "panel"));
            setPosition(context, 7);
            // The parameter names opts and layout listed here are the locals that initialize keeps
            // in dynamic-scope slots 0 and 1. classStack returns the result of this def.
            return RuntimeHelpers.def(context, stackClass, robject, "initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("opts", "layout"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/stack.rb", 7, CallConfiguration.FrameFullScopeFull);
        }
        finally {
            context.postCompiledClass();
        }
    };
    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$initialize(stack robject, ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope dynamicscope = context.getCurrentScope();
        // Raises ArgumentError unless 0 or 1 argument is given, so Stack.new(a, b) fails before
        // any panel is built.
        Arity.raiseArgumentError(runtime, arg3, 0, 1);
        // elementOrNull returns Java null only when the argument is absent. An explicit Ruby nil
        // is therefore kept: Stack.new gives opts = {}, but Stack.new(nil) gives opts = nil.
        IRubyObject opts = RuntimeHelpers.elementOrNull(arg3, 0);
        // opts defaults to an empty hash when not given
        if (opts != null) {
            dynamicscope.setValueZeroDepthZero(opts);
        }
        else {
            opts = RubyHash.newHash(runtime);
            dynamicscope.setValueZeroDepthZero(opts);
        };
        setPosition(context, 8);
        // Forwards opts and the caller's block to a call on self before @panel exists, so nothing
        // reached through that call can rely on @panel.
        robject.getCallSite4().call(context, rubyself, rubyself, dynamicscope.getValueZeroDepthZeroOrNil(nil), block);
        setPosition(context, 9);
        // @panel holds the result of a call on the JPanel constant. Every later step reads it back
        // through separate variable slots.
        robject.setVariable0(runtime, "@panel", rubyself, robject.getCallSite5().call(context, rubyself, robject.getConstant0(context, "JPanel")));
        setPosition(context, 10);
        // The local layout, in slot 1, holds the result of a call on BoxLayout with @panel and
        // BoxLayout::PAGE_AXIS. checkIsModule raises TypeError if BoxLayout is not a module.
        dynamicscope.setValueOneDepthZero(robject.getCallSite6().call(context, rubyself, robject.getConstant1(context, "BoxLayout"), robject.getVariable0(runtime, "@panel", rubyself), robject.getConstantFrom3(RuntimeHelpers.checkIsModule(robject.getConstant2(context, "BoxLayout")), context, "PAGE_AXIS")));
        setPosition(context, 11);
        // Passes layout to a call on @panel.
        robject.getCallSite7().call(context, rubyself, robject.getVariable1(runtime, "@panel", rubyself), dynamicscope.getValueOneDepthZeroOrNil(nil));
        setPosition(context, 12);
        // Works like Ruby &&: the :height call runs only if the :width call is truthy. For
        // example, if the :width call returns nil, the :height call is skipped and initialize
        // returns nil.
        IRubyObject sized = robject.getCallSite8().call(context, rubyself, dynamicscope.getValueZeroDepthZeroOrNil(nil), robject.getSymbol1(runtime, "width"));
        if (sized.isTrue()) {
            sized = robject.getCallSite9().call(context, rubyself, dynamicscope.getValueZeroDepthZeroOrNil(nil), robject.getSymbol2(runtime, "height"));
        };
        if (sized.isTrue()) {
            setPosition(context, 13);
            // The :width and :height calls on opts are made again here, not taken from sized.
            // Together with a chain of calls starting from self, they form the argument of a call
            // on @panel. That call's result becomes the return value of initialize.
            return robject.getCallSite(10).call(context, rubyself, robject.getVariable2(runtime, "@panel", rubyself), robject.getCallSite(11).call(context, rubyself, robject.getCallSite(12).call(context, rubyself, robject.getCallSite(13).call(context, rubyself, robject.getCallSite(14).call(context, rubyself, rubyself))), robject.getCallSite(15).call(context, rubyself, dynamicscope.getValueZeroDepthZeroOrNil(nil), robject.getSymbol1(runtime, "width")), robject.getCallSite(16).call(context, rubyself, dynamicscope.getValueZeroDepthZeroOrNil(nil), robject.getSymbol2(runtime, "height"))));
        }
        else {
            return nil;
        }
    };
    /**
     * Array-taking overload: it rejects any argument with ArgumentError, then delegates to the
     * block-only form.
     */
    public static IRubyObject classStack(stack robject, ThreadContext context, IRubyObject rubyself, IRubyObject[] arg, Block block) {
        Ruby runtime = context.getRuntime();
        Arity.checkArgumentCount(runtime, arg, 0, 0);
        return classStack(robject, context, rubyself, block);
    };
    /**
     * Array-taking overload: it rejects any argument with ArgumentError, then delegates to the
     * block-only form.
     */
    public static IRubyObject moduleShoes(stack robject, ThreadContext context, IRubyObject rubyself, IRubyObject[] arg, Block block) {
        Ruby runtime = context.getRuntime();
        Arity.checkArgumentCount(runtime, arg, 0, 0);
        return moduleShoes(robject, context, rubyself, block);
    };
    /**
     * Brackets the body with preLoad and postLoad. postLoad runs on both success and failure, and
     * the original Throwable is rethrown unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        try {
            RuntimeHelpers.preLoad(context, (new String[] {}));
            IRubyObject robject = __file__(this, context, rubyself, arg3, block);
            RuntimeHelpers.postLoad(context);
            return robject;
        }
        catch (Throwable e) {
            RuntimeHelpers.postLoad(context);
            throw e;
        }
    };
    /**
     * Standalone entry point. It sets filename to the URL of this class's resource, starts a new
     * runtime with the command-line arguments, and loads the script with the top-level self.
     */
    public static void main(String[] args) {
        stack script = new stack();
        script.setFilename(stack.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/stack.class").toString());
        RubyInstanceConfig instance_config = new RubyInstanceConfig();
        instance_config.setArgv(args);
        Ruby runtime = Ruby.newInstance(instance_config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    };
}

/*
 * Defines a Ruby class Flow inside a Shoes module on a JRuby runtime, with Element as its
 * superclass, and gives it an initialize that sets up a panel and its layout. Loading starts at
 * load, which wraps __file__ in preLoad and postLoad. __file__ opens Shoes, Shoes opens Flow, and
 * Flow makes four class-level calls and then defines initialize. Every step first records its
 * script position through setPosition. The constructor fills the runtime cache and the string
 * slots that the class body reads back through getString0 to getString2.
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

public class flow extends AbstractScript {

    /**
     * Prepares the per-script runtime cache that every call-site, constant, symbol and string
     * getter below reads from, so this must run before any method body. Slots 0, 1 and 2 get
     * javax.swing.JPanel, javax.swing.BoxLayout and java.awt.Dimension in that order.
     */
    public flow() {
        this.filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/flow.rb";
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("include_class\uffffF\uffffinclude_class\uffffF\uffffinclude_class\uffffF\uffffattr_reader\uffffF\uffffsuper\uffffS\uffffnew\uffffN\uffffnew\uffffN\uffffsetLayout\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffsetPreferredSize\uffffN\uffffnew\uffffN\uffffDimension\uffffN\uffffawt\uffffN\uffffjava\uffffV\uffff[]\uffffN\uffff[]\uffffN\uffff\002\003\000\005\000\000\003\001\000\000\000\003");
        setByteList(1, "javax.swing.BoxLayout");
        setByteList(0, "javax.swing.JPanel");
        setByteList(2, "java.awt.Dimension");
    }

    /**
     * Stores this file and the given position in the thread context, so an error raised by the
     * step that follows is reported at that position.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/flow.rb", line);
    }

    /**
     * Ignores its own arguments and opens Shoes through the overload that takes an argument array.
     * It passes an empty array so that overload's zero-count check passes.
     */
    @JRubyMethod(
            name = {"__file__"},
            frame = true,
            required = 0,
            optional = 0,
            rest = true
    )
    public static IRubyObject __file__(flow script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.getRuntime().getNil();
        setPosition(context, 0);
        return module__0$RUBY$Shoes(script, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Creates or reopens Shoes under the current namespace and runs its body in a scope tied to
     * that module. The try/finally pairs preCompiledClassDummyScope with postCompiledClass, so the
     * class scope is popped even if defining Flow raises. Returns nil whatever the body produced.
     */
    public static IRubyObject module__0$RUBY$Shoes(flow script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyModule shoesModule = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetModuleUnder("Shoes");
        context.preCompiledClassDummyScope(shoesModule, script.getScope0(context, ""));

        try {
            setPosition(context, 1);
            // Element is looked up while Shoes is the current scope and reaches the Flow body as
            // self, which prepareSuperClass turns into the superclass.
            class_1$RUBY$Flow(script, context, script.getConstant4(context, "Element"), Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }

        return nil;
    }

    public static IRubyObject class_1$RUBY$Flow(flow script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyClass superClass = RuntimeHelpers.prepareSuperClass(runtime, self);
        RubyClass flowClass = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("Flow", superClass);
        context.preCompiledClassDummyScope(flowClass, script.getScope1(context, ""));

        try {
            setPosition(context, 2);
            // Call sites 0 to 2 are sent to Flow with the strings from slots 0, 1 and 2 in turn.
            script.getCallSite0().call(context, flowClass, flowClass, script.getString0(runtime));
            setPosition(context, 3);
            script.getCallSite1().call(context, flowClass, flowClass, script.getString1(runtime));
            setPosition(context, 4);
            script.getCallSite2().call(context, flowClass, flowClass, script.getString2(runtime));
            setPosition(context, 6);
            script.getCallSite3().call(context, flowClass, flowClass, script.getSymbol0(runtime, "panel"));
            setPosition(context, 8);
            // Registers initialize, backed by method__2$RUBY$initialize, with locals opts and
            // layout. A full scope is requested because that method keeps both in dynamic-scope
            // slots rather than Java locals.
            return RuntimeHelpers.def(context, flowClass, script, "initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("opts", "layout"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/flow.rb", 8, CallConfiguration.FrameFullScopeFull);
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(
            name = {"initialize"},
            frame = true,
            required = 0,
            optional = 1,
            rest = false
    )
    public static IRubyObject method__2$RUBY$initialize(flow script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope currentScope = context.getCurrentScope();
        Arity.raiseArgumentError(runtime, args, 0, 1);
        IRubyObject opts = RuntimeHelpers.elementOrNull(args, 0);
        // A null element means the argument was absent, so a fresh empty hash is stored; an
        // explicit nil argument is a Ruby object, not null, and stays nil.
        if (opts != null) {
            currentScope.setValueZeroDepthZero(opts);
        } else {
            currentScope.setValueZeroDepthZero(RubyHash.newHash(runtime));
        }

        setPosition(context, 9);
        script.getCallSite4().call(context, self, self, currentScope.getValueZeroDepthZeroOrNil(nil), block);
        setPosition(context, 10);
        script.setVariable0(runtime, "@panel", self, script.getCallSite5().call(context, self, script.getConstant0(context, "JPanel")));
        setPosition(context, 11);
        currentScope.setValueOneDepthZero(script.getCallSite6().call(context, self, script.getConstant1(context, "BoxLayout"), script.getVariable0(runtime, "@panel", self), script.getConstantFrom3(RuntimeHelpers.checkIsModule(script.getConstant2(context, "BoxLayout")), context, "LINE_AXIS")));
        setPosition(context, 12);
        script.getCallSite7().call(context, self, script.getVariable1(runtime, "@panel", self), currentScope.getValueOneDepthZeroOrNil(nil));
        setPosition(context, 14);
        // Size is only applied when opts holds both :height and :width
        IRubyObject sized = script.getCallSite8().call(context, self, currentScope.getValueZeroDepthZeroOrNil(nil), script.getSymbol1(runtime, "height"));
        // isTrue is false only for nil and false. For example, opts {height: 100} with no :width
        // fails the second check, so initialize returns nil without sizing.
        if (sized.isTrue()) {
            sized = script.getCallSite9().call(context, self, currentScope.getValueZeroDepthZeroOrNil(nil), script.getSymbol2(runtime, "width"));
        }

        if (sized.isTrue()) {
            setPosition(context, 15);
            // Call site 10 gets @panel and a value from call site 11, which is built from the
            // chain of sites 14, 13 and 12 on self plus opts with :width and then :height. The
            // result of this call is what initialize returns.
            return script.getCallSite(10).call(context, self, script.getVariable2(runtime, "@panel", self), script.getCallSite(11).call(context, self, script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, script.getCallSite(14).call(context, self, self))), script.getCallSite(15).call(context, self, currentScope.getValueZeroDepthZeroOrNil(nil), script.getSymbol2(runtime, "width")), script.getCallSite(16).call(context, self, currentScope.getValueZeroDepthZeroOrNil(nil), script.getSymbol1(runtime, "height"))));
        } else {
            return nil;
        }
    }

    public static IRubyObject class_1$RUBY$Flow(flow script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Flow(script, context, self, block);
    }

    /**
     * __file__ reaches the module body through this form, which rejects any arguments before
     * running it.
     */
    public static IRubyObject module__0$RUBY$Shoes(flow script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Shoes(script, context, self, block);
    }

    /**
     * postLoad sits in finally, so the state set by preLoad is undone even when the script body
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

    /**
     * Runs the script standalone. It names the script after its own class resource, passes the
     * command-line arguments to a fresh runtime as ARGV, and loads it with the top-level object as
     * self.
     */
    public static void main(String[] args) {
        flow script = new flow();
        script.setFilename(flow.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/flow.class").toString());

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);

        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

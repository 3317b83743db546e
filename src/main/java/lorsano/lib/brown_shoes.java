/*
 * Sets up the Ruby runtime state for the brown_shoes library script, then defines Shoes.app.
 * Loading runs __file__ in a fixed order: it passes "java" to call site 0, stores "brown_shoes/"
 * as the constant BROWN_PATH, and hands each element path, combined with BROWN_PATH, to call site
 * 2 inside a block. Only after that does it open the Shoes module and define the singleton app.
 * Shoes.app forwards its optional options hash and its block to call site 4 on Shoes::App. Every
 * helper reads the string slots that the constructor fills, by index.
 */
package lorsano.lib;

import org.jruby.Ruby;
import org.jruby.RubyArray;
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
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class brown_shoes extends AbstractScript {
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes.rb", i);
    }

    public brown_shoes() {
        filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes.rb";
        super.runtimeCache = new RuntimeCache();
        // The setByteList indexes below must match the getString0..getString(10) reads in
        // __file__. Slot 0 is passed first, slot 1 becomes BROWN_PATH, and slots 2 through 10 form
        // the iterated list in that order.
        this.initFromDescriptor("require\uffffF\uffffeach\uffffN\uffffrequire\uffffF\uffff+\uffffN\uffffnew\uffffN\uffff\001\000\000\003\000\000\000\000\001\000\000\013");
        setByteList(2, "app");
        setByteList(5, "elements/stack");
        setByteList(3, "elements/element");
        setByteList(9, "elements/check");
        setByteList(6, "elements/flow");
        setByteList(7, "elements/edit_line");
        setByteList(4, "elements/button");
        setByteList(10, "elements/image");
        setByteList(0, "java");
        setByteList(8, "elements/edit_box");
        setByteList(1, "brown_shoes/");
    }

    @JRubyMethod(
        name = {"__file__"},
        frame = true,
        rest = true
    )
    public static IRubyObject __file__(brown_shoes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        script.getCallSite0().call(context, self, self, script.getString0(runtime));
        setPosition(context, 2);
        // BROWN_PATH has to be set before the block on the next step runs, because the block reads
        // it back as a constant on every iteration.
        RuntimeHelpers.setConstantInCurrent(script.getString1(runtime), context, "BROWN_PATH");
        setPosition(context, 3);
        // The array is built without copying from nine fresh strings. The block receives each one
        // in turn as its library argument.
        script.getCallSite1().callIter(context, self, RubyArray.newArrayNoCopy(runtime, new IRubyObject[]{script.getString2(runtime), script.getString3(runtime), script.getString4(runtime), script.getString5(runtime), script.getString6(runtime), script.getString7(runtime), script.getString8(runtime), script.getString9(runtime), script.getString(runtime, 10)}), RuntimeHelpers.createBlock(context, self, script.getBlockBody0(context, "block_0$RUBY$__block__,1,library,false,2,true")));
        setPosition(context, 16);
        // The module body returns nil, so __file__ returns nil once the Shoes module is defined.
        return module__0$RUBY$Shoes(script, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * For each library, such as "elements/stack", call site 3 combines BROWN_PATH ("brown_shoes/")
     * with it, and the result is passed to call site 2 on self.
     */
    public static IRubyObject block_0$RUBY$__block__(brown_shoes script, ThreadContext context, IRubyObject self, IRubyObject library, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 12);
        return script.getCallSite2().call(context, self, self, script.getCallSite3().call(context, self, script.getConstant0(context, "BROWN_PATH"), library));
    }

    public static IRubyObject module__0$RUBY$Shoes(brown_shoes script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        RubyModule ShoesModule;
        // This opens Shoes under the current namespace, or reuses it if it already exists, and
        // pushes a dummy scope for the module body. The finally block pops that scope even if
        // defining the method throws.
        context.preCompiledClassDummyScope(ShoesModule = RuntimeHelpers.prepareClassNamespace(context, $nil).defineOrGetModuleUnder("Shoes"), script.getScope0(context, ""));

        try {
            setPosition(context, 18);
            // Defines app as a singleton method on Shoes, backed by method__1$RUBY$app, with one
            // optional parameter named opts.
            RuntimeHelpers.defs(context, ShoesModule, ShoesModule, script, "app", "method__1$RUBY$app", RuntimeHelpers.constructStringArray("opts", ""), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes.rb", 18, CallConfiguration.FrameFullScopeDummy);
        } finally {
            context.postCompiledClass();
        }

        return $nil;
    }

    /**
     * Builds a new runtime whose ARGV is the command-line arguments, then runs the whole script
     * with the top-level self as receiver.
     */
    public static void main(String[] args) {
        brown_shoes script = new brown_shoes();
        script.setFilename(brown_shoes.class.getClassLoader().getResource("lorsano/lib/brown_shoes.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    @JRubyMethod(
        name = {"app"},
        frame = true,
        optional = 1,
        rest = false
    )
    public static IRubyObject method__1$RUBY$app(brown_shoes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        IRubyObject opts = $nil;
        // Raises ArgumentError for any call with more than one argument.
        Arity.raiseArgumentError(runtime, args, 0, 1);
        IRubyObject arg = RuntimeHelpers.elementOrNull(args, 0);
        if (arg != null) {
            opts = arg;
        } else {
            // When app is called with no argument, opts defaults to a new empty Hash. For example,
            // Shoes.app { } passes {} along.
            opts = RubyHash.newHash(runtime);
        }

        IRubyObject app$block = RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 19);
        // Resolves Shoes, checks that it is a module, reads its App constant, and then forwards
        // opts and the block given to app, whether literal or passed with &, through call site 4.
        return script.getCallSite4().call(context, self, script.getConstantFrom2(RuntimeHelpers.checkIsModule(script.getConstant1(context, "Shoes")), context, "App"), opts, RuntimeHelpers.getBlockFromBlockPassBody(app$block, block));
    }

    public static IRubyObject module__0$RUBY$Shoes(brown_shoes script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        // This array form rejects any argument before running the module body.
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Shoes(script, context, self, block);
    }

    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            return __file__(this, context, self, args, block);
        } finally {
            // postLoad runs in finally, so the state set up by preLoad is undone even if loading
            // raises.
            RuntimeHelpers.postLoad(context);
        }
    }
}

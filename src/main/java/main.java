/*
 * Boots the application: it appends a directory to the Ruby load path, requires a library from it,
 * then calls a method on the Shoes constant with a block. The order matters, because the require
 * must find the appended directory and Shoes only exists once the library has loaded. Control
 * enters through main or load and runs __file__, and block_0 holds the block's body.
 */
import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class main extends AbstractScript {
    private static void setPosition(ThreadContext context, int i) {
        context.setFileAndLine("src/main.rb", i);
    }

    public main() {
        filename = "src/main.rb";
        super.runtimeCache = new RuntimeCache();
        // Byte lists 0 and 1 supply the load-path entry and the library name used in __file__.
        this.initFromDescriptor("<<\uffffN\uffffrequire\uffffF\uffffapp\uffffN\uffffbutton\uffffV\uffff\000\000\000\001\000\000\000\000\001\000\000\002");
        setByteList(0, "lorsano/lib");
        setByteList(1, "brown_shoes");
    }

    @JRubyMethod(
        name = {"__file__"},
        frame = true,
        rest = true
    )
    public static IRubyObject __file__(main script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        // Sends "lorsano/lib" to the $: array through call site 0 before the require, so the
        // library can be found relative to that directory.
        script.getCallSite0().call(context, self, RuntimeHelpers.getGlobalVariable(runtime, "$:"), script.getString0(runtime));
        setPosition(context, 1);
        // Requiring "brown_shoes" must define Shoes, or the constant lookup on the next step
        // fails.
        script.getCallSite1().call(context, self, self, script.getString1(runtime));
        setPosition(context, 3);
        // Wraps block_0 as a block bound to self and passes it to call site 2 on Shoes. That
        // call's result becomes the script's result.
        return script.getCallSite2().callIter(context, self, script.getConstant0(context, "Shoes"), RuntimeHelpers.createBlock(context, self, script.getBlockBody0(context, "block_0$RUBY$__block__,-1,,false,0,true")));
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * The block ignores its argument and returns whatever call site 3 returns when sent to self
     * with no arguments.
     */
    public static IRubyObject block_0$RUBY$__block__(main script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject $nil = runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 3);
        return script.getCallSite3().call(context, self, self);
    }

    public static void main(String[] args) {
        main script = new main();
        script.setFilename(main.class.getClassLoader().getResource("main.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    /**
     * postLoad runs in a finally, so the runtime leaves load mode even if the body raises.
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

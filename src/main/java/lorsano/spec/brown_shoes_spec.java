/*
 * Loads a helper script found next to this one, then makes one call that passes the label "Brown
 * Shoes" together with a block. The block body only processes its block argument and returns nil.
 * load runs the body between preLoad and postLoad, and main gives it a fresh runtime.
 */
package lorsano.spec;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class brown_shoes_spec extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
            context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/spec/brown_shoes_spec.rb", position);
    };

    public brown_shoes_spec() {
        filename = "lib/ruby/brown_shoes-0.0.0/spec/brown_shoes_spec.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("require\uffffF\uffffexpand_path\uffffN\uffff+\uffffN\uffffdirname\uffffN\uffffdescribe\uffffF\uffff\000\000\000\002\000\000\000\000\001\000\000\002"
);
        // Slot 1 holds the label used at the final call, and slot 0 holds the path suffix used to
        // locate the helper.
        setByteList(1, "Brown Shoes");
        setByteList(0, "/spec_helper");
    }
    /**
     * The arguments and block passed in are unused, and the body's value is whatever the final
     * call returns.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(brown_shoes_spec robject, ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        // The nested calls run from the inside out. First a call on File with the script's own
        // filename, then "/spec_helper" is passed to a call on that result, then File is called on
        // the combined value, and finally a function-style call on self gets the outcome. The
        // helper is therefore located from filename, which main replaces with a resource URL.
        robject.getCallSite0().call(context, rubyself, rubyself, robject.getCallSite1().call(context, rubyself, robject.getConstant0(context, "File"), robject.getCallSite2().call(context, rubyself, robject.getCallSite3().call(context, rubyself, robject.getConstant1(context, "File"), RubyString.newString(runtime, robject.filename)), robject.getString0(runtime))));
        setPosition(context, 2);
        // callIter passes the "Brown Shoes" string along with a block built from
        // block_0$RUBY$__block__, and this call's result becomes the script's return value.
        return robject.getCallSite4().callIter(context, rubyself, rubyself, robject.getString1(runtime), RuntimeHelpers.createBlock(context, rubyself, robject.getBlockBody0(context, "block_0$RUBY$__block__,-1,,false,0,true")));
    };
    public IRubyObject __file__(ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        return __file__(this, context, rubyself, arg3, block);
    };
    /**
     * Block body for the final call. It makes no calls beyond processing the block argument, and
     * always yields nil.
     */
    public static IRubyObject block_0$RUBY$__block__(brown_shoes_spec robject, ThreadContext context, IRubyObject recv, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        return nil;
    };
    /**
     * postLoad runs whether the body succeeds or throws, and any Throwable is rethrown after it.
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
     * Runs the script standalone in a new runtime. It first points filename at this class's
     * resource URL, so the helper lookup at the top of the body starts from there.
     */
    public static void main(String[] args) {
        brown_shoes_spec script = new brown_shoes_spec();
        script.setFilename(brown_shoes_spec.class.getClassLoader().getResource("lorsano/spec/brown_shoes_spec.class").toString());
        RubyInstanceConfig instance_config = new RubyInstanceConfig();
        instance_config.setArgv(args);
        Ruby runtime = Ruby.newInstance(instance_config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    };
}

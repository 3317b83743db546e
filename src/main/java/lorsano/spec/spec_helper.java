/*
 * Adds two directories, both derived from the script's own path, to the load path $:. It then
 * makes three function-style calls, one each with "brown_shoes", "spec" and "spec/autorun", in
 * that order. Last, it calls Spec::Runner with a one-parameter block whose body returns nil. Every
 * step reads the string slots that the constructor fills.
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

public class spec_helper extends AbstractScript {
    private static void setPosition(ThreadContext context, int position) {
            context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/spec/spec_helper.rb", position);
    };

    public spec_helper() {
        filename = "lib/ruby/brown_shoes-0.0.0/spec/spec_helper.rb";
        super.runtimeCache = new RuntimeCache();
        initFromDescriptor("<<\uffffN\uffffdirname\uffffN\uffff<<\uffffN\uffffjoin\uffffN\uffffdirname\uffffN\uffffrequire\uffffF\uffffrequire\uffffF\uffffrequire\uffffF\uffffconfigure\uffffN\uffff\000\000\000\005\000\000\000\000\001\000\000\005"
);
        // Slot numbers do not follow the order of the setByteList calls. The body reads slots 0
        // and 1 for the path pieces and slots 2 to 4 for the three calls.
        setByteList(3, "spec");
        setByteList(1, "lib");
        setByteList(0, "..");
        setByteList(2, "brown_shoes");
        setByteList(4, "spec/autorun");
    }
    /**
     * The arguments and block passed in are unused, and the body returns the result of the last
     * call.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(spec_helper robject, ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        // Passes the result of a File call on the script's own filename to a call on $:, the load
        // path array.
        robject.getCallSite0().call(context, rubyself, RuntimeHelpers.getGlobalVariable(runtime, "$:"), robject.getCallSite1().call(context, rubyself, robject.getConstant0(context, "File"), RubyString.newString(runtime, robject.filename)));
        setPosition(context, 1);
        // The File call here takes three values: a File call on the filename, then ".." and "lib".
        // Its result goes to a second call on $:.
        robject.getCallSite2().call(context, rubyself, RuntimeHelpers.getGlobalVariable(runtime, "$:"), robject.getCallSite3().call(context, rubyself, robject.getConstant1(context, "File"), robject.getCallSite4().call(context, rubyself, robject.getConstant2(context, "File"), RubyString.newString(runtime, robject.filename)), robject.getString0(runtime), robject.getString1(runtime)));
        setPosition(context, 2);
        // These three calls run in slot order 2, 3 and 4, after both load-path changes, so any
        // lookup they make through $: sees both added directories.
        robject.getCallSite5().call(context, rubyself, rubyself, robject.getString2(runtime));
        setPosition(context, 3);
        robject.getCallSite6().call(context, rubyself, rubyself, robject.getString3(runtime));
        setPosition(context, 4);
        robject.getCallSite7().call(context, rubyself, rubyself, robject.getString4(runtime));
        setPosition(context, 6);
        // checkIsModule raises TypeError if Spec is not a module. The block is built with one
        // parameter, config.
        return robject.getCallSite8().callIter(context, rubyself, robject.getConstantFrom4(RuntimeHelpers.checkIsModule(robject.getConstant3(context, "Spec")), context, "Runner"), RuntimeHelpers.createBlock(context, rubyself, robject.getBlockBody0(context, "block_0$RUBY$__block__,1,config,false,2,true")));
    };
    public IRubyObject __file__(ThreadContext context, IRubyObject rubyself, IRubyObject[] arg3, Block block) {
        return __file__(this, context, rubyself, arg3, block);
    };
    /**
     * Block body for the call on Spec::Runner. It receives config but never reads it, and always
     * returns nil.
     */
    public static IRubyObject block_0$RUBY$__block__(spec_helper robject, ThreadContext context, IRubyObject recv, IRubyObject config, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        return nil;
    };
    /**
     * postLoad runs on both paths, and the caught Throwable is rethrown unchanged.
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
     * Runs the script standalone. filename is set to this class's resource URL, so both load-path
     * entries are derived from that URL.
     */
    public static void main(String[] args) {
        spec_helper script = new spec_helper();
        script.setFilename(spec_helper.class.getClassLoader().getResource("lorsano/spec/spec_helper.class").toString());
        RubyInstanceConfig instance_config = new RubyInstanceConfig();
        instance_config.setArgv(args);
        Ruby runtime = Ruby.newInstance(instance_config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    };
}

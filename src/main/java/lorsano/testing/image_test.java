/*
 * Passes the string "../lib/brown_shoes" to a call site on self, then passes block_0 to a call
 * site on the Shoes constant; inside that block one call on self receives "images/shoe.jpg". Both
 * strings come from the slots filled in the constructor, and calls go through call sites set up
 * there. Neither string is combined with the script's filename, so each is passed exactly as
 * written.
 */
package lorsano.testing;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.anno.JRubyMethod;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class image_test extends org.jruby.ast.executable.AbstractScript {
    /**
     * Records this file and the given position on the thread context, so errors from the next call
     * report that position.
     */
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/testing/image_test.rb", position);
    }
    public image_test() {
        filename = "lib/ruby/brown_shoes-0.0.0/testing/image_test.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // Fills the call sites and the constant read by getCallSite0 to getCallSite2 and
        // getConstant0; the strings below fill slots 0 and 1.
        this.initFromDescriptor("require\uffffF\uffffapp\uffffN\uffffimage\uffffF\uffff\000\000\000\001\000\000\000\000\001\000\000\002");
        this.setByteList(0, "../lib/brown_shoes");
        this.setByteList(1, "images/shoe.jpg");
    }
    @JRubyMethod(name = "__file__", frame = true, rest = true)
    public static IRubyObject __file__(image_test script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        setPosition(context, 0);
        // Runs before Shoes is looked up, so anything this call defines is in place for the next
        // step.
        script.getCallSite0().call(context, self, self, script.getString0(runtime));
        
        setPosition(context, 2);
        // The result of the call on Shoes with block_0 is the script's return value.
        return script.getCallSite1().callIter(context, self, script.getConstant0(context, "Shoes"), RuntimeHelpers.createBlock(context, self, script.getBlockBody0(context, "block_0$RUBY$__block__,-1,,false,0,true")));
    }
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    public static IRubyObject block_0$RUBY$__block__(image_test script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 3);
        // String 1 is passed unchanged, as a relative path.
        return script.getCallSite2().call(context, self, self, script.getString1(runtime));
    }
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            // The finally makes postLoad run even when the body raises.
            RuntimeHelpers.preLoad(context, new String[] {});
            return __file__(this, context, self, args, block);
        } finally {
            RuntimeHelpers.postLoad(context);
        }
    }
    public static void main(String[] args) {
        image_test script = new image_test();
        // Replaces the constructor's filename with the class loader's location of this class file.
        script.setFilename(image_test.class.getClassLoader().getResource("lorsano/testing/image_test.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        // A new runtime takes the command-line arguments as argv; the script is loaded with its
        // top-level self, no arguments and no block.
        org.jruby.Ruby runtime = org.jruby.Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

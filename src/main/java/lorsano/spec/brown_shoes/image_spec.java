/*
 * Runs a Ruby spec script on a JRuby runtime. The top-level body builds a helper path from this
 * script's own filename and passes it to a call site on self, then hands a label string and
 * block_0 to another call site. The blocks run as a chain: block_0 passes three blocks on; block_1
 * stores in @gui what the Shoes constant returns for block_2; block_2 builds an image path and an
 * id hash; block_3 and block_4 each make calls on that same @gui. Every string comes from the
 * numbered slots filled in the constructor, and every call goes through call sites the script
 * holds.
 */
package lorsano.spec.brown_shoes;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class image_spec extends org.jruby.ast.executable.AbstractScript {
    /**
     * Records this script's file and the given position on the thread context before each step, so
     * errors and backtraces raised by the next call report that position.
     */
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/image_spec.rb", position);
    }
    /**
     * Prepares the state every method reads: the filename used to build paths, a fresh cache for
     * the call sites, and string slots 0 to 4 that getString0 through getString4 return; slots are
     * addressed by index, so the order of the setByteList calls does not matter.
     */
    public image_spec() {
        filename = "lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/image_spec.rb";
        this.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        // Fills the call sites, constants and symbols that the getCallSite, getConstant and
        // getSymbol accessors below read by index.
        this.initFromDescriptor("require\uffffF\uffffexpand_path\uffffN\uffff+\uffffN\uffffdirname\uffffN\uffffdescribe\uffffF\uffffbefore\uffffF\uffffapp\uffffN\uffffimage\uffffF\uffffexpand_path\uffffN\uffff+\uffffN\uffffdirname\uffffN\uffffit\uffffF\uffffshould\uffffN\uffffelements\uffffN\uffffhave_key\uffffF\uffffafter\uffffF\uffffdispose\uffffN\uffffframe\uffffN\uffff\000\002\000\005\000\000\002\001\005\000\000\005");
        this.setByteList(2, "/images/shoe.jpg");
        this.setByteList(3, "image");
        this.setByteList(1, "Images");
        this.setByteList(0, "/../spec_helper");
        this.setByteList(4, "Should have a image with the image id");
    }
    @JRubyMethod(name = "__file__", frame = true, rest = true)
    public static IRubyObject __file__(image_spec script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        setPosition(context, 0);
        // Evaluated inside-out: site 3 on File with the filename, site 2 on that result with
        // string 0 ("/../spec_helper"), site 1 on File with that, then site 0 on self, so the path
        // depends on whatever filename is set when this runs.
        script.getCallSite0().call(context, self, self, script.getCallSite1().call(context, self, script.getConstant0(context, "File"), script.getCallSite2().call(context, self, script.getCallSite3().call(context, self, script.getConstant1(context, "File"), RubyString.newString(runtime, script.filename)), script.getString0(runtime))));
        setPosition(context, 2);
        // Passes string 1 ("Images") and block_0 to site 4 on self; that call's result is the
        // script's return value.
        return script.getCallSite4().callIter(context, self, self, script.getString1(runtime), RuntimeHelpers.createBlock(context, self, script.getBlockBody4(context, "block_0$RUBY$__block__,-1,,false,0,false")));
    }
    /**
     * Instance entry that forwards to the static body, with this script as the holder of the call
     * sites and strings.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }
    public static IRubyObject block_0$RUBY$__block__(image_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 3);
        // Sites 5 and 15 get the symbol :all with block_1 and block_4, and site 11 gets string 4
        // with block_3, so block_3 sits between the block that fills @gui and the block that uses
        // it last.
        script.getCallSite5().callIter(context, self, self, script.getSymbol0(runtime, "all"), RuntimeHelpers.createBlock(context, self, script.getBlockBody1(context, "block_1$RUBY$__block__,-1,,false,0,false")));
        setPosition(context, 9);
        script.getCallSite(11).callIter(context, self, self, script.getString4(runtime), RuntimeHelpers.createBlock(context, self, script.getBlockBody2(context, "block_3$RUBY$__block__,-1,,false,0,true")));
        setPosition(context, 13);
        return script.getCallSite(15).callIter(context, self, self, script.getSymbol0(runtime, "all"), RuntimeHelpers.createBlock(context, self, script.getBlockBody3(context, "block_4$RUBY$__block__,-1,,false,0,true")));
    }
    public static IRubyObject block_1$RUBY$__block__(image_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 4);
        // The object returned by the call on Shoes with block_2 is stored in @gui on self; block_3
        // and block_4 read that same variable.
        return script.setVariable0(runtime, "@gui", self, script.getCallSite6().callIter(context, self, script.getConstant2(context, "Shoes"), RuntimeHelpers.createBlock(context, self, script.getBlockBody0(context, "block_2$RUBY$__block__,-1,,false,0,true"))));
    }
    public static IRubyObject block_2$RUBY$__block__(image_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 5);
        // The image path is built like the helper path, from the filename and string 2
        // ("/images/shoe.jpg"); the hash maps :id to string 3 ("image"), the same string block_3
        // passes later.
        return script.getCallSite7().call(context, self, self, script.getCallSite8().call(context, self, script.getConstant3(context, "File"), script.getCallSite9().call(context, self, script.getCallSite(10).call(context, self, script.getConstant4(context, "File"), RubyString.newString(runtime, script.filename)), script.getString2(runtime))), RuntimeHelpers.constructHash(runtime, script.getSymbol1(runtime, "id"), script.getString3(runtime)));
    }
    public static IRubyObject block_3$RUBY$__block__(image_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 10);
        // Site 13 is called on @gui, site 14 on self with string 3, and site 12 on site 13's
        // result with site 14's result as its argument.
        return script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, script.getVariable0(runtime, "@gui", self)), script.getCallSite(14).call(context, self, self, script.getString3(runtime)));
    }
    public static IRubyObject block_4$RUBY$__block__(image_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
        Ruby runtime = context.getRuntime(); runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, block);
        setPosition(context, 14);
        // Site 17 is called on @gui and site 16 on that result, with no arguments.
        return script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, script.getVariable1(runtime, "@gui", self)));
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
        image_spec script = new image_spec();
        // Replaces the constructor's filename with the class loader's location of this class file,
        // so the paths built in __file__ and block_2 start from there.
        script.setFilename(image_spec.class.getClassLoader().getResource("lorsano/spec/brown_shoes/image_spec.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        // A new runtime takes the command-line arguments as argv; the script is loaded with its
        // top-level self, no arguments and no block.
        org.jruby.Ruby runtime = org.jruby.Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

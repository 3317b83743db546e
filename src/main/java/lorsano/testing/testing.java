/*
 * Opens a Shoes window with one edit line and two buttons that overwrite its text. After requiring
 * the brown_shoes library, the top-level body calls app with a block, which builds a stack. The
 * stack holds an edit line with id "edit", a "Change to Hello" button and a "Change to Goodbye"
 * button. Each button block looks the edit line up in @elements by that id when pressed, unwraps
 * it with to_java and calls setText with its fixed word.
 */
package lorsano.testing;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Block;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Each nested Ruby block is a static method sharing this instance's call-site and string caches.
 */
public class testing extends AbstractScript {
    /**
     * Records this script's Ruby file and a source position on the context for backtraces.
     */
    private static void setPosition(ThreadContext context, int lineNumber) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/testing/testing.rb", lineNumber);
    }
    
    /**
     * The tables built here must exist before any body runs, since all calls and literals are
     * fetched from them by index.
     */
    public testing() {
        this.filename = "lib/ruby/brown_shoes-0.0.0/testing/testing.rb";
        runtimeCache = new RuntimeCache();
        // Call sites are indexed in the order the bodies use them: 5 to 7 serve the first button
        // and 9 to 11 the second.
        this.initFromDescriptor("require\uffffF\uffffapp\uffffN\uffffstack\uffffF\uffffedit_line\uffffF\uffffbutton\uffffF\uffffsetText\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffbutton\uffffF\uffffsetText\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffff\000\002\000\001\000\000\002\000\004\000\000\010");
        setByteList(3, "button_two");
        setByteList(7, "Goodbye");
        setByteList(5, "Change to Goodbye");
        // Slot 1, "edit", is both the edit line's id and the @elements key that both handlers use.
        setByteList(1, "edit");
        setByteList(0, "../lib/brown_shoes");
        setByteList(2, "Change to Hello");
        setByteList(4, "Hello");
        setByteList(6, "button_three");
    }
    
    /**
     * Requires the library, then calls app on the Shoes constant with the outer block and returns
     * that call's result.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(testing $script, ThreadContext context, IRubyObject self, IRubyObject[] $args, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        $script.getCallSite0().call(context, self, self, $script.getString0(runtime));
        setPosition(context, 1);
        return $script.getCallSite1().callIter(context, self, $script.getConstant0(context, "Shoes"), RuntimeHelpers.createBlock(context, self, $script.getBlockBody3(context, "block_0$RUBY$__block__,-1,,false,0,false")));
    }
    /**
     * Instance entry point that forwards to the static body with this as the script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] $args, Block $block) {
        return __file__(this, context, self, $args, $block);
    }
    /**
     * App block: builds the stack, and the stack's result is this block's result.
     */
    public static IRubyObject block_0$RUBY$__block__(testing $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, $block);
        setPosition(context, 3);
        return $script.getCallSite2().callIter(context, self, self, RuntimeHelpers.createBlock(context, self, $script.getBlockBody2(context, "block_1$RUBY$__block__,-1,,false,0,false")));
    }
    public static IRubyObject block_1$RUBY$__block__(testing $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, $block);
        setPosition(context, 4);
        $script.getCallSite3().call(context, self, self, RuntimeHelpers.constructHash(runtime, $script.getSymbol0(runtime, "id"), $script.getString1(runtime)));
        setPosition(context, 6);
        // First button, text "Change to Hello", id "button_two". Its block runs on each press.
        $script.getCallSite4().callIter(context, self, self, RuntimeHelpers.constructHash(runtime, $script.getSymbol1(runtime, "text"), $script.getString2(runtime), $script.getSymbol0(runtime, "id"), $script.getString3(runtime)), RuntimeHelpers.createBlock(context, self, $script.getBlockBody0(context, "block_2$RUBY$__block__,-1,,false,0,false")));
        setPosition(context, 9);
        // Second button, text "Change to Goodbye", id "button_three". It uses its own call sites
        // (8 to 11).
        return $script.getCallSite8().callIter(context, self, self, RuntimeHelpers.constructHash(runtime, $script.getSymbol1(runtime, "text"), $script.getString5(runtime), $script.getSymbol0(runtime, "id"), $script.getString6(runtime)), RuntimeHelpers.createBlock(context, self, $script.getBlockBody1(context, "block_3$RUBY$__block__,-1,,false,0,false")));
    }
    /**
     * Pressing the first button looks up the "edit" widget and sets its text to "Hello".
     */
    public static IRubyObject block_2$RUBY$__block__(testing $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, $block);
        // a Ruby redo restarts the block body
        recursiveloop: while (true) {
            try {
                setPosition(context, 7);
                // to_java exposes the underlying Java widget so setText can be called directly.
                // The setText result is returned as the block's value.
                return $script.getCallSite5().call(context, self, $script.getCallSite6().call(context, self, $script.getCallSite7().call(context, self, $script.getVariable0(runtime, "@elements", self), $script.getString1(runtime))), $script.getString4(runtime));
            } catch (JumpException.RedoJump rj) {
                continue recursiveloop;
            }
        }
    }
    /**
     * Pressing the second button does the same lookup and sets the text to "Goodbye".
     */
    public static IRubyObject block_3$RUBY$__block__(testing $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, $block);
        // a Ruby redo restarts the block body
        recursiveloop: while (true) {
            try {
                setPosition(context, 10);
                return $script.getCallSite9().call(context, self, $script.getCallSite(10).call(context, self, $script.getCallSite(11).call(context, self, $script.getVariable1(runtime, "@elements", self), $script.getString1(runtime))), $script.getString7(runtime));
            } catch (JumpException.RedoJump rj) {
                continue recursiveloop;
            }
        }
    }
    
    
    /**
     * postLoad runs whether the body returns or throws, keeping it paired with preLoad.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            IRubyObject result = __file__(this, context, self, args, block);
            
            RuntimeHelpers.postLoad(context);
            return result;
        } catch (Throwable t) {
            RuntimeHelpers.postLoad(context);
            throw t;
        }
    }
    
    /**
     * Starts a new runtime with the command-line arguments as ARGV and loads the body with
     * top-level self.
     */
    public static void main(String[] args) {
        testing script = new testing();
        // The filename is replaced by the class file's classpath resource URL.
        script.setFilename(testing.class.getClassLoader().getResource("lorsano/testing/testing.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

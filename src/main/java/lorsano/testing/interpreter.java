/*
 * Builds a small interactive Ruby prompt window: it loads the brown_shoes library, brings three
 * JRuby embed classes into scope, then opens a Shoes app. Control goes down a chain of nested
 * blocks, each created inside the previous one. The app block makes a ScriptingContainer. The
 * stack block makes a scrolling text box and fills it with prompt lines. The flow block adds an
 * input line and a Send button. The button block evaluates the typed text in the container and
 * appends the echo and the result to the text box. Inner blocks reach outer locals by walking up
 * captured scopes, so the order of locals in each scope matters.
 */
package lorsano.testing;

import org.jruby.Ruby;
import org.jruby.RubyHash;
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
 * Each nested Ruby block is a static method taking the script instance, so block bodies share its
 * call-site, string and constant caches.
 */
public class interpreter extends AbstractScript {
    /**
     * Tags the current thread context with this script's Ruby file and a source position, so Ruby
     * backtraces point at the right spot.
     */
    private static void setPosition(ThreadContext context, int lineNumber) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/testing/interpreter.rb", lineNumber);
    }
    
    /**
     * The call-site and string tables must be filled before any method runs, because every body
     * fetches from them by index.
     */
    public interpreter() {
        this.filename = "lib/ruby/brown_shoes-0.0.0/testing/interpreter.rb";
        runtimeCache = new RuntimeCache();
        // Call sites are registered by name in the order the bodies fetch them, so index 8 is
        // height and index 25 is runScriptlet.
        this.initFromDescriptor("require\uffffF\uffffinclude_class\uffffF\uffffinclude_class\uffffF\uffffinclude_class\uffffF\uffffapp\uffffN\uffffnew\uffffN\uffffstack\uffffF\ufffftext_box\uffffF\uffffheight\uffffN\uffff[]\uffffN\ufffftimes\uffffN\uffff-\uffffN\uffffappend\uffffN\uffffflow\uffffF\uffffedit_line\uffffF\uffffbutton\uffffF\uffffappend\uffffN\uffff+\uffffN\uffff+\uffffN\ufffftext\uffffN\uffff[]\uffffN\uffffappend\uffffN\uffff+\uffffN\uffff+\uffffN\uffffto_s\uffffN\uffffrunScriptlet\uffffN\ufffftext\uffffN\uffff[]\uffffN\uffff\000\005\002\006\000\000\003\000\005\000\000\014");
        // Literal strings are stored by slot and read back through getString0 to getString(11).
        // Slot 4 "textbox" and slot 6 "prompt" double as widget ids and as @elements keys.
        setByteList(7, "Send");
        setByteList(4, "textbox");
        setByteList(2, "org.jruby.embed.LocalVariableBehavior");
        setByteList(11, "=>");
        setByteList(1, "org.jruby.embed.ScriptingContainer");
        setByteList(0, "../lib/brown_shoes");
        setByteList(10, "\n");
        setByteList(6, "prompt");
        setByteList(8, "enterbutton");
        setByteList(9, "Hepcat>");
        setByteList(5, "Hepcat>\n");
        setByteList(3, "org.jruby.embed.LocalContextScope");
    }
    
    /**
     * Top-level body: one require followed by three include_class calls, each taking one string
     * slot in order. It then calls app on the Shoes constant with the outer block and returns that
     * call's result.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(interpreter $script, ThreadContext context, IRubyObject self, IRubyObject[] $args, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        $script.getCallSite0().call(context, self, self, $script.getString0(runtime));
        setPosition(context, 1);
        $script.getCallSite1().call(context, self, self, $script.getString1(runtime));
        setPosition(context, 2);
        $script.getCallSite2().call(context, self, self, $script.getString2(runtime));
        setPosition(context, 3);
        $script.getCallSite3().call(context, self, self, $script.getString3(runtime));
        setPosition(context, 7);
        return $script.getCallSite4().callIter(context, self, $script.getConstant0(context, "Shoes"), RuntimeHelpers.createBlock(context, self, $script.getBlockBody4(context, "block_0$RUBY$__block__,-1,container,false,0,false")));
    }
    /**
     * Instance entry point that forwards to the static body with this as the script.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] $args, Block $block) {
        return __file__(this, context, self, $args, $block);
    }
    /**
     * App block: declares one local, container, in slot 0 of its scope. block_4 reads it three
     * scopes up.
     */
    public static IRubyObject block_0$RUBY$__block__(interpreter $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    // Clears the slot first so that container reads as nil if the creation below raises.
    currentScope.setValueZeroDepthZero(nil);
        RuntimeHelpers.processBlockArgument(runtime, $block);
        setPosition(context, 8);
        // Creates a ScriptingContainer with a single-thread context scope and persistent local
        // variables, so variables defined in one typed scriptlet stay visible to later ones.
        currentScope.setValueZeroDepthZero($script.getCallSite5().call(context, self, $script.getConstant1(context, "ScriptingContainer"), $script.getConstantFrom3((RuntimeHelpers.checkIsModule($script.getConstant2(context, "LocalContextScope"))), context, "SINGLETHREAD"), $script.getConstantFrom5((RuntimeHelpers.checkIsModule($script.getConstant4(context, "LocalVariableBehavior"))), context, "PERSISTENT")));
        setPosition(context, 10);
        return $script.getCallSite6().callIter(context, self, self, RuntimeHelpers.createBlock(context, self, $script.getBlockBody3(context, "block_1$RUBY$__block__,-1,mainbox;num,false,0,false")));
    }
    /**
     * Stack block: slot 0 holds mainbox and slot 1 holds num. Inner blocks find mainbox one or two
     * scopes up.
     */
    public static IRubyObject block_1$RUBY$__block__(interpreter $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    // setValueZeroDepthZero returns the value it stores, so both slots start as nil in one
    // statement.
    currentScope.setValueOneDepthZero(currentScope.setValueZeroDepthZero(nil));
        RuntimeHelpers.processBlockArgument(runtime, $block);
        // a Ruby redo restarts the block body
        recursiveloop: while (true) {
            try {
                setPosition(context, 11);
                context.pollThreadEvents();
                // The text box options are id "textbox", width 80 and scroll true. bottom is added
                // to the same hash right after.
                RubyHash opts = RuntimeHelpers.constructHash(runtime, $script.getSymbol0(runtime, "id"), $script.getString4(runtime), $script.getSymbol1(runtime, "width"), $script.getFixnum0(runtime, 80), $script.getSymbol2(runtime, "scroll"), runtime.getTrue());
                context.pollThreadEvents();
                opts.fastASetCheckString(runtime, $script.getSymbol3(runtime, "bottom"), runtime.getTrue());
                currentScope.setValueZeroDepthZero($script.getCallSite7().call(context, self, self, opts));
                setPosition(context, 12);
                // num is the height of the widget found under "textbox" in @elements. It is read
                // back through the id just assigned, not through mainbox.
                currentScope.setValueOneDepthZero($script.getCallSite8().call(context, self, $script.getCallSite9().call(context, self, $script.getVariable0(runtime, "@elements", self), $script.getString4(runtime))));
                setPosition(context, 14);
                // Calls times on num minus 1, appending one prompt line per pass. A height of 10
                // gives 9 lines of "Hepcat>\n".
                $script.getCallSite(10).callIter(context, self, $script.getCallSite(11).call(context, self, currentScope.getValueOneDepthZeroOrNil(nil), 1L), RuntimeHelpers.createBlock(context, self, $script.getBlockBody0(context, "block_2$RUBY$__block__,-1,,false,0,true")));
                setPosition(context, 18);
                // The flow call's result becomes the stack block's result.
                return $script.getCallSite(13).callIter(context, self, self, RuntimeHelpers.createBlock(context, self, $script.getBlockBody2(context, "block_3$RUBY$__block__,-1,prompt,false,0,false")));
            } catch (JumpException.RedoJump rj) {
                continue recursiveloop;
            }
        }
    }
    /**
     * Takes no parameters. Slot 0 of the enclosing scope is mainbox, which receives each appended
     * line.
     */
    public static IRubyObject block_2$RUBY$__block__(interpreter $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, $block);
        setPosition(context, 15);
        return $script.getCallSite(12).call(context, self, currentScope.getNextCapturedScope().getValueZeroDepthZeroOrNil(nil), $script.getString5(runtime));
    }
    public static IRubyObject block_3$RUBY$__block__(interpreter $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
    currentScope.setValueZeroDepthZero(nil);
        RuntimeHelpers.processBlockArgument(runtime, $block);
        setPosition(context, 19);
        currentScope.setValueZeroDepthZero($script.getCallSite(14).call(context, self, self, RuntimeHelpers.constructHash(runtime, $script.getSymbol0(runtime, "id"), $script.getString6(runtime), $script.getSymbol1(runtime, "width"), $script.getFixnum1(runtime, 300))));
        setPosition(context, 20);
        // The button has text "Send" and id "enterbutton". The block passed here runs when it is
        // pressed.
        return $script.getCallSite(15).callIter(context, self, self, RuntimeHelpers.constructHash(runtime, $script.getSymbol4(runtime, "text"), $script.getString7(runtime), $script.getSymbol0(runtime, "id"), $script.getString8(runtime)), RuntimeHelpers.createBlock(context, self, $script.getBlockBody1(context, "block_4$RUBY$__block__,-1,,false,0,false")));
    }
    /**
     * Send handler: two scopes up is the stack block (mainbox), and three scopes up is the app
     * block (container).
     */
    public static IRubyObject block_4$RUBY$__block__(interpreter $script, ThreadContext context, IRubyObject self, IRubyObject $_, Block $block) {
    Ruby runtime = context.getRuntime();
    IRubyObject nil = runtime.getNil();
    DynamicScope currentScope = context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, $block);
        // a Ruby redo restarts the block body
        recursiveloop: while (true) {
            try {
                setPosition(context, 21);
                // Echoes the input as "Hepcat>" + text + "\n". The text is fetched again from
                // @elements["prompt"] on each press, so it reflects the current entry.
                $script.getCallSite(16).call(context, self, currentScope.getNextCapturedScope().getNextCapturedScope().getValueZeroDepthZeroOrNil(nil), $script.getCallSite(17).call(context, self, $script.getCallSite(18).call(context, self, $script.getString9(runtime), $script.getCallSite(19).call(context, self, $script.getCallSite(20).call(context, self, $script.getVariable1(runtime, "@elements", self), $script.getString6(runtime)))), $script.getString(runtime, 10)));
                setPosition(context, 22);
                // Evaluates the same text in container, then appends "=>" + result.to_s + "\n".
                // For input 1+1, mainbox gets "Hepcat>1+1\n" and then "=>2\n". An error raised by
                // runScriptlet escapes after the echo line has already been appended.
                return $script.getCallSite(21).call(context, self, currentScope.getNextCapturedScope().getNextCapturedScope().getValueZeroDepthZeroOrNil(nil), $script.getCallSite(22).call(context, self, $script.getCallSite(23).call(context, self, $script.getString(runtime, 11), $script.getCallSite(24).call(context, self, $script.getCallSite(25).call(context, self, currentScope.getNextCapturedScope().getNextCapturedScope().getNextCapturedScope().getValueZeroDepthZeroOrNil(nil), $script.getCallSite(26).call(context, self, $script.getCallSite(27).call(context, self, $script.getVariable2(runtime, "@elements", self), $script.getString6(runtime)))))), $script.getString(runtime, 10)));
            } catch (JumpException.RedoJump rj) {
                continue recursiveloop;
            }
        }
    }
    
    
    /**
     * postLoad runs on both the normal and the exceptional path, so preLoad is always balanced
     * before a result or error leaves.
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
     * Runs the script standalone: the command-line arguments become ARGV of a new runtime, and the
     * body is loaded with the top-level self and no block.
     */
    public static void main(String[] args) {
        interpreter script = new interpreter();
        // The filename is set to the class file's classpath resource URL, which replaces the Ruby
        // path set in the constructor.
        script.setFilename(interpreter.class.getClassLoader().getResource("lorsano/testing/interpreter.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby runtime = Ruby.newInstance(config);
        script.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

/*
 * Runs a Ruby script body on a JRuby runtime that opens module Shoes, defines class App inside it,
 * and gives App an initializer, five element methods (button, image, edit_line, text_box, check),
 * two container methods (stack, flow) and a layout helper. Control enters through load or main,
 * passes to __file__, then to the Shoes module body, then to the App class body, which binds each
 * static method__N$RUBY$ method to its Ruby name. App instances share four instance variables:
 * @elements, a hash of created elements; @frame; @global_panel; and @current_panel, the container
 * that new elements receive. initialize has to run before the other methods because it creates
 * those variables and then runs the caller's block. stack and flow pass a new container and the
 * block back to self, and layout swaps @current_panel for the length of the block.
 */
package lorsano.lib.brown_shoes;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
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
import org.jruby.runtime.CallSite;
import org.jruby.runtime.DynamicScope;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class app extends AbstractScript {
    /**
     * Records the Ruby source file and line on the thread context so backtraces and error messages
     * point into the Ruby file. Each statement below calls it first with its own line.
     */
    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", line);
    }

    /**
     * initFromDescriptor builds the call-site, symbol and constant tables that every
     * getCallSite(n), getSymbolN and getConstantN below reads by index. The descriptor string and
     * those indices have to change together, or calls bind to the wrong entries.
     */
    public  app() {
          filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb";
          runtimeCache = new RuntimeCache();
          initFromDescriptor("attr_reader\uffffF\uffffnew\uffffN\uffffJFrame\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffffcreateHorizontalBox\uffffN\uffffBox\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffffinstance_exec\uffffF\uffffadd\uffffN\uffffsetDefaultCloseOperation\uffffN\uffffJFrame\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffffpack\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffsetSize\uffffN\uffff[]\uffffN\uffff[]\uffffN\uffffsetVisible\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffff[]=\uffffV\uffffidentifier\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffff[]=\uffffV\uffffidentifier\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffff[]=\uffffV\uffffidentifier\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffff[]=\uffffV\uffffidentifier\uffffN\uffffnew\uffffN\uffff[]=\uffffN\uffff[]=\uffffV\uffffidentifier\uffffN\uffffnew\uffffN\ufffflayout\uffffF\uffffnew\uffffN\ufffflayout\uffffF\uffffpanel\uffffN\uffffinstance_eval\uffffF\uffffadd\uffffN\uffff\002\004\000\010\000\000\023\006\000\000\000\000");
    }
    /**
     * Entry point for the whole script body. rest = true lets it accept any argument array, but it
     * ignores $args and runs the module body with an empty array and no block.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        // Position 0 marks the top of the file, before any Ruby statement has run.
        setPosition($ctx, 0);
        return module__0$RUBY$Shoes($s, $ctx, $self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
    /**
     * Instance form of __file__ that passes this script as the $s table owner so the static body
     * can reach its call sites.
     */
    public IRubyObject __file__(ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        return __file__(this, $ctx, $self, $args, $block);
    }
    /**
     * Runs the body of module Shoes. defineOrGetModuleUnder reopens Shoes if it already exists, so
     * loading twice adds to the same module. The pushed class scope is popped in finally, so an
     * exception in the App body still leaves the context stack balanced. Returns nil.
     */
    public static IRubyObject module__0$RUBY$Shoes(app $s, ThreadContext $ctx, IRubyObject $self, Block $block) {
        Ruby $runtime = $ctx.getRuntime(); IRubyObject $nil = $runtime.getNil();
        RubyModule Shoes;
        $ctx.preCompiledClassDummyScope(Shoes = RuntimeHelpers.prepareClassNamespace($ctx, $nil).defineOrGetModuleUnder("Shoes")
        , $s.getScope0($ctx , ""));
        try { setPosition($ctx, 1);
            class_1$RUBY$App($s, $ctx, Shoes, Block.NULL_BLOCK);
        } finally { $ctx.postCompiledClass(); } return $nil;
    }
    /**
     * Runs the body of class App under Shoes. Passing null as the superclass to
     * defineOrGetClassUnder reopens an existing App or creates a new one with the default
     * superclass. The value returned is the result of the last def, the one for layout.
     */
    public static IRubyObject class_1$RUBY$App(app $s, ThreadContext $ctx, IRubyObject $self, Block $block) {
        Ruby $runtime = $ctx.getRuntime(); IRubyObject $nil = $runtime.getNil();
        RubyClass App;
        $ctx.preCompiledClassDummyScope(App = RuntimeHelpers.prepareClassNamespace($ctx, $nil).defineOrGetClassUnder("App", null)
        , $s.getScope1($ctx , ""));
        try { setPosition($ctx, 3);

            // Calls call site 0 on App with the symbols :elements and :frame, the two names a
            // maintainer would look up from outside.
            $s.getCallSite0().call ($ctx , App, App, $s.getSymbol0(
                $runtime
                , "elements"), $s.getSymbol1(
                $runtime
                , "frame"));

            setPosition($ctx, 5);
            // Binds initialize with a full scope because its body keeps opts and the block in
            // dynamic-scope slots 0 and 1, not in Java locals. The string array lists the local
            // variable names in slot order.
            RuntimeHelpers.def ($ctx, App, $s,"initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("opts", ""), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 5, CallConfiguration.FrameFullScopeFull);

            setPosition($ctx, 23);
            // button, image, edit_line, text_box, check, stack and flow are all bound with a dummy
            // scope because their parameters and locals live in Java locals.
            RuntimeHelpers.def ($ctx, App, $s,"button", "method__3$RUBY$button", RuntimeHelpers.constructStringArray("opts", "", "button"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 23, CallConfiguration.FrameFullScopeDummy);

            setPosition($ctx, 30);
            RuntimeHelpers.def ($ctx, App, $s,"image", "method__4$RUBY$image", RuntimeHelpers.constructStringArray("path", "opts", "image"), -2, 1, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 30, CallConfiguration.FrameFullScopeDummy);

            setPosition($ctx, 36);
            RuntimeHelpers.def ($ctx, App, $s,"edit_line", "method__5$RUBY$edit_line", RuntimeHelpers.constructStringArray("opts", "eline"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 36, CallConfiguration.FrameFullScopeDummy);

            setPosition($ctx, 42);
            RuntimeHelpers.def ($ctx, App, $s,"text_box", "method__6$RUBY$text_box", RuntimeHelpers.constructStringArray("opts", "tbox"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 42, CallConfiguration.FrameFullScopeDummy);

            setPosition($ctx, 48);
            RuntimeHelpers.def ($ctx, App, $s,"check", "method__7$RUBY$check", RuntimeHelpers.constructStringArray("opts", "", "cbox"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 48, CallConfiguration.FrameFullScopeDummy);

            setPosition($ctx, 54);
            RuntimeHelpers.def ($ctx, App, $s,"stack", "method__8$RUBY$stack", RuntimeHelpers.constructStringArray("opts", "", "tstack"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 54, CallConfiguration.FrameFullScopeDummy);

            setPosition($ctx, 59);
            RuntimeHelpers.def ($ctx, App, $s,"flow", "method__9$RUBY$flow", RuntimeHelpers.constructStringArray("opts", "", "tflow"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 59, CallConfiguration.FrameFullScopeDummy);

            setPosition($ctx, 64);
            // layout needs a full scope because it keeps layer, block and parent in slots 0, 1 and
            // 2 across the nested block call.
            return RuntimeHelpers.def($ctx, App, $s,"layout", "method__10$RUBY$layout", RuntimeHelpers.constructStringArray("layer", "", "parent"), 1, 1, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/app.rb", 64, CallConfiguration.FrameFullScopeFull);
        } finally { $ctx.postCompiledClass(); }
    }
    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$initialize(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        DynamicScope $dynamicScope = $ctx.getCurrentScope();
        // Raises ArgumentError unless zero or one positional argument is given.
        Arity.raiseArgumentError($runtime, $args, 0, 1);
        IRubyObject arg;
        // opts lives in the full scope (slot 0), the block argument in slot 1
        if ((arg = RuntimeHelpers.elementOrNull($args, 0)) != null)
            $dynamicScope.setValueZeroDepthZero(arg);
        else
            $dynamicScope.setValueZeroDepthZero(RubyHash.newHash($runtime));
        // processBlockArgument turns the passed Ruby block into an object (nil when none was
        // passed), so it can be stored in a scope slot and handed on later.
        $dynamicScope.setValueOneDepthZero(RuntimeHelpers.processBlockArgument($runtime, $block));

        {
        setPosition($ctx, 6);
            // @elements starts as an empty hash on every App, so elements never carry over between
            // instances.
            $s.setVariable0($runtime, ("@elements"), $self, RubyHash.newHash($runtime));
        setPosition($ctx, 7);
            // @frame is the result of four nested call sites, each applied to the result of the
            // one inside it, starting from self.
            $s.setVariable1($runtime, ("@frame"), $self, $s.getCallSite1().call ($ctx , $self, $s.getCallSite2().call ($ctx , $self, $s.getCallSite3().call ($ctx , $self, $s.getCallSite4().call ($ctx , $self, $self)))));
        setPosition($ctx, 9);
            // @global_panel is built the same way as @frame, through four nested call sites.
            $s.setVariable2($runtime, ("@global_panel"), $self, $s.getCallSite5().call ($ctx , $self, $s.getCallSite6().call ($ctx , $self, $s.getCallSite7().call ($ctx , $self, $s.getCallSite8().call ($ctx , $self, $self)))));
        setPosition($ctx, 10);
            // Elements attach to @current_panel, so until layout changes it, everything the block
            // creates goes into @global_panel.
            $s.setVariable3($runtime, ("@current_panel"), $self, $s.getVariable0($runtime, "@global_panel", $self));
        setPosition($ctx, 11);
            // Runs the caller's block through call site 9 with self as receiver and opts as
            // argument. It runs before the panel is passed to the frame on the next line, so the
            // panel is filled before that call.
            $s.getCallSite9().call ($ctx , $self, $self, $dynamicScope.getValueZeroDepthZeroOrNil($nil), RuntimeHelpers.getBlockFromBlockPassBody($dynamicScope.getValueOneDepthZeroOrNil($nil), $block));
        setPosition($ctx, 14);
            // Call site 10 on @frame with @global_panel.
            $s.getCallSite(10).call ($ctx , $self, $s.getVariable1($runtime, "@frame", $self), $s.getVariable2($runtime, "@global_panel", $self));
        setPosition($ctx, 15);
            // EXIT_ON_CLOSE is read from the module produced by a chain of three call sites;
            // checkIsModule raises a TypeError if that result is not a module. The constant is
            // then passed to call site 11 on @frame.
            $s.getCallSite(11).call ($ctx , $self, $s.getVariable3($runtime, "@frame", $self), $s.getConstantFrom0(RuntimeHelpers.checkIsModule($s.getCallSite(12).call ($ctx , $self, $s.getCallSite(13).call ($ctx , $self, $s.getCallSite(14).call ($ctx , $self, $self)))), $ctx , "EXIT_ON_CLOSE"));
        setPosition($ctx, 16);
            // Call site 15 on @frame with no arguments.
            $s.getCallSite(15).call ($ctx , $self, $s.getVariable4($runtime, "@frame", $self));
        setPosition($ctx, 17);
            // Size is applied only when the lookups of both :width and :height in opts are truthy.
            // For example, {width: 400, height: 300} calls site 18 on @frame with 400 and 300, but
            // {width: 400} alone skips it.
            if ($s.getCallSite(16).call ($ctx , $self, $dynamicScope.getValueZeroDepthZeroOrNil($nil), $s.getSymbol2(
                $runtime
                , "width")).isTrue()) {
                if ($s.getCallSite(17).call ($ctx , $self, $dynamicScope.getValueZeroDepthZeroOrNil($nil), $s.getSymbol3(
                    $runtime
                    , "height")).isTrue()) {
                    setPosition($ctx, 18);

                    $s.getCallSite(18).call ($ctx , $self, $s.getVariable5($runtime, "@frame", $self), $s.getCallSite(19).call ($ctx , $self, $dynamicScope.getValueZeroDepthZeroOrNil($nil), $s.getSymbol2(
                        $runtime
                        , "width")), $s.getCallSite(20).call ($ctx , $self, $dynamicScope.getValueZeroDepthZeroOrNil($nil), $s.getSymbol3(
                        $runtime
                        , "height")));
                }
            }
        setPosition($ctx, 20);
            CallSite callSite = $s.getCallSite(21);
            IRubyObject frame = $s.getVariable6($runtime, "@frame", $self);
            RubyBoolean visible = $runtime.getTrue();
            // Checks for pending thread events such as kill or raise before the final call.
            $ctx.pollThreadEvents();
            // Call site 21 on @frame with true; its result is what initialize returns.
            return callSite.call ($ctx , $self, frame, visible);
        }
    }
    @JRubyMethod(name = "button", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__3$RUBY$button(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        // block starts as nil and stays nil when no block is given, which
        // getBlockFromBlockPassBody then treats as no block.
        IRubyObject button = $nil, block = $nil;
        Arity.raiseArgumentError($runtime, $args, 0, 1);
        IRubyObject opts;
        IRubyObject arg;
        if ((arg = RuntimeHelpers.elementOrNull($args, 0)) != null)
            opts = arg;
        else
            opts = RubyHash.newHash($runtime);
        block = RuntimeHelpers.processBlockArgument($runtime, $block);

        {
        setPosition($ctx, 25);
            // Calls call site 22 on the Button constant with @current_panel and opts, forwarding
            // the caller's block, so the new button belongs to whichever panel is current at call
            // time.
            button = $s.getCallSite(22).call ($ctx , $self, $s.getConstant1($ctx , "Button"), $s.getVariable7($runtime, "@current_panel", $self), opts, RuntimeHelpers.getBlockFromBlockPassBody(block, $block));
        setPosition($ctx, 26);
            IRubyObject elements = $s.getVariable8($runtime, "@elements", $self);
            // Stores the button in @elements under the key produced by call site 25 on the button.
            // selectAttrAsgnCallSite picks one of the two assignment sites based on the receiver
            // and self. A second element with the same key replaces the first in the hash.
            RuntimeHelpers.doAttrAsgn(elements, RuntimeHelpers.selectAttrAsgnCallSite(elements, $self, $s.getCallSite(23), $s.getCallSite(24)), $s.getCallSite(25).call ($ctx , $self, button), button, $ctx, $self);
        setPosition($ctx, 27);
            // Returns the element object, not the result of the hash assignment.
            return button;
        }
    }
    @JRubyMethod(name = "image", frame = true, required = 1, optional = 1, rest = false)
    public static IRubyObject method__4$RUBY$image(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        IRubyObject image = $nil;
        // path is required and opts optional, so one or two arguments are accepted.
        Arity.raiseArgumentError($runtime, $args, 1, 2);
        IRubyObject path = $args[0];
        IRubyObject opts;
        IRubyObject arg;
        if ((arg = RuntimeHelpers.elementOrNull($args, 1)) != null)
            opts = arg;
        else
            opts = RubyHash.newHash($runtime);

        {
        setPosition($ctx, 31);
            // Unlike button, no block is forwarded; Image receives path, the current panel and
            // opts.
            image = $s.getCallSite(26).call ($ctx , $self, $s.getConstant2($ctx , "Image"), path, $s.getVariable9($runtime, "@current_panel", $self), opts);
        setPosition($ctx, 32);
            IRubyObject elements = $s.getVariable($runtime, 10, "@elements", $self);
            // Same keyed store into @elements as in button, through call sites 27 to 29.
            RuntimeHelpers.doAttrAsgn(elements, RuntimeHelpers.selectAttrAsgnCallSite(elements, $self, $s.getCallSite(27), $s.getCallSite(28)), $s.getCallSite(29).call ($ctx , $self, image), image, $ctx, $self);
        setPosition($ctx, 33);
            return image;
        }
    }
    @JRubyMethod(name = "edit_line", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__5$RUBY$edit_line(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        IRubyObject eline = $nil;
        Arity.raiseArgumentError($runtime, $args, 0, 1);
        IRubyObject opts;
        IRubyObject arg;
        if ((arg = RuntimeHelpers.elementOrNull($args, 0)) != null)
            opts = arg;
        else
            opts = RubyHash.newHash($runtime);

        {
        setPosition($ctx, 37);
            // Edit_line receives the current panel and opts, with no block.
            eline = $s.getCallSite(30).call ($ctx , $self, $s.getConstant3($ctx , "Edit_line"), $s.getVariable($runtime, 11, "@current_panel", $self), opts);
        setPosition($ctx, 38);
            IRubyObject elements = $s.getVariable($runtime, 12, "@elements", $self);
            // Keyed store into @elements through call sites 31 to 33, and the element is returned.
            RuntimeHelpers.doAttrAsgn(elements, RuntimeHelpers.selectAttrAsgnCallSite(elements, $self, $s.getCallSite(31), $s.getCallSite(32)), $s.getCallSite(33).call ($ctx , $self, eline), eline, $ctx, $self);
        setPosition($ctx, 39);
            return eline;
        }
    }
    @JRubyMethod(name = "text_box", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__6$RUBY$text_box(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        IRubyObject tbox = $nil;
        Arity.raiseArgumentError($runtime, $args, 0, 1);
        IRubyObject opts;
        IRubyObject arg;
        if ((arg = RuntimeHelpers.elementOrNull($args, 0)) != null)
            opts = arg;
        else
            opts = RubyHash.newHash($runtime);

        {
        setPosition($ctx, 43);
            // Despite the method name text_box, the constant used here is Edit_box.
            tbox = $s.getCallSite(34).call ($ctx , $self, $s.getConstant4($ctx , "Edit_box"), $s.getVariable($runtime, 13, "@current_panel", $self), opts);
        setPosition($ctx, 44);
            IRubyObject elements = $s.getVariable($runtime, 14, "@elements", $self);
            // Keyed store into @elements through call sites 35 to 37.
            RuntimeHelpers.doAttrAsgn(elements, RuntimeHelpers.selectAttrAsgnCallSite(elements, $self, $s.getCallSite(35), $s.getCallSite(36)), $s.getCallSite(37).call ($ctx , $self, tbox), tbox, $ctx, $self);
        setPosition($ctx, 45);
            return tbox;
        }
    }
    @JRubyMethod(name = "check", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__7$RUBY$check(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        IRubyObject cbox = $nil, block = $nil;
        Arity.raiseArgumentError($runtime, $args, 0, 1);
        IRubyObject opts;
        IRubyObject arg;
        if ((arg = RuntimeHelpers.elementOrNull($args, 0)) != null)
            opts = arg;
        else
            opts = RubyHash.newHash($runtime);
        block = RuntimeHelpers.processBlockArgument($runtime, $block);

        {
        setPosition($ctx, 49);
            // Check receives the current panel, opts and the caller's block, like Button.
            cbox = $s.getCallSite(38).call ($ctx , $self, $s.getConstant5($ctx , "Check"), $s.getVariable($runtime, 15, "@current_panel", $self), opts, RuntimeHelpers.getBlockFromBlockPassBody(block, $block));
        setPosition($ctx, 50);
            IRubyObject elements = $s.getVariable($runtime, 16, "@elements", $self);
            // Keyed store into @elements through call sites 39 to 41.
            RuntimeHelpers.doAttrAsgn(elements, RuntimeHelpers.selectAttrAsgnCallSite(elements, $self, $s.getCallSite(39), $s.getCallSite(40)), $s.getCallSite(41).call ($ctx , $self, cbox), cbox, $ctx, $self);
        setPosition($ctx, 51);
            return cbox;
        }
    }
    @JRubyMethod(name = "stack", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__8$RUBY$stack(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        IRubyObject tstack = $nil, block = $nil;
        Arity.raiseArgumentError($runtime, $args, 0, 1);
        IRubyObject opts;
        IRubyObject arg;
        if ((arg = RuntimeHelpers.elementOrNull($args, 0)) != null)
            opts = arg;
        else
            opts = RubyHash.newHash($runtime);
        block = RuntimeHelpers.processBlockArgument($runtime, $block);

        {
        setPosition($ctx, 55);
            // The new Stack gets only opts, not @current_panel; it is attached to a panel by the
            // call on the next line.
            tstack = $s.getCallSite(42).call ($ctx , $self, $s.getConstant6($ctx , "Stack"), opts);
        setPosition($ctx, 56);
            // Calls call site 43 on self with the new stack and the caller's block, and returns
            // its result. Stacks are not recorded in @elements.
            return $s.getCallSite(43).call ($ctx , $self, $self, tstack, RuntimeHelpers.getBlockFromBlockPassBody(block, $block));
        }
    }
    @JRubyMethod(name = "flow", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__9$RUBY$flow(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        IRubyObject tflow = $nil, block = $nil;
        Arity.raiseArgumentError($runtime, $args, 0, 1);
        IRubyObject opts;
        IRubyObject arg;
        if ((arg = RuntimeHelpers.elementOrNull($args, 0)) != null)
            opts = arg;
        else
            opts = RubyHash.newHash($runtime);
        block = RuntimeHelpers.processBlockArgument($runtime, $block);

        {
        setPosition($ctx, 60);
            // Flow mirrors stack: built from opts alone, with no panel argument.
            tflow = $s.getCallSite(44).call ($ctx , $self, $s.getConstant7($ctx , "Flow"), opts);
        setPosition($ctx, 61);
            // Passes the flow and the block to call site 45 on self and returns its result.
            return $s.getCallSite(45).call ($ctx , $self, $self, tflow, RuntimeHelpers.getBlockFromBlockPassBody(block, $block));
        }
    }
    @JRubyMethod(name = "layout", frame = true, required = 1, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$layout(app $s, ThreadContext $ctx, IRubyObject $self, IRubyObject layer, Block $block) {
        Ruby $runtime = $ctx.getRuntime();
        IRubyObject $nil = $runtime.getNil();
        DynamicScope $dynamicScope = $ctx.getCurrentScope();
        // layer, block and parent live in the full scope (slots 0, 1, 2)
        $dynamicScope.setValueZeroDepthZero(layer);
        $dynamicScope.setValueOneDepthZero(RuntimeHelpers.processBlockArgument($runtime, $block));

        {
        setPosition($ctx, 65);
            // Saves the current panel as parent in slot 2 before replacing it, so it can be
            // restored afterwards.
            $dynamicScope.setValueTwoDepthZero($s.getVariable($runtime, 17, "@current_panel", $self));
        setPosition($ctx, 66);
            // The new current panel is the result of call site 46 on layer, so elements created
            // inside the block attach to it instead of to parent.
            $s.setVariable4($runtime, ("@current_panel"), $self, $s.getCallSite(46).call ($ctx , $self, $dynamicScope.getValueZeroDepthZeroOrNil($nil)));
        setPosition($ctx, 67);
            // Runs the block with self as receiver while the inner panel is current. No ensure
            // surrounds these steps, so if the block raises, @current_panel keeps the inner panel.
            $s.getCallSite(47).call ($ctx , $self, $self, RuntimeHelpers.getBlockFromBlockPassBody($dynamicScope.getValueOneDepthZeroOrNil($nil), $block));
        setPosition($ctx, 68);
            // Call site 48 on parent with the inner panel.
            $s.getCallSite(48).call ($ctx , $self, $dynamicScope.getValueTwoDepthZeroOrNil($nil), $s.getVariable($runtime, 18, "@current_panel", $self));
        setPosition($ctx, 69);
            // Restores the saved parent and returns it, because an instance-variable assignment
            // returns the assigned value. Nested layout calls therefore unwind to the right panel
            // one level at a time.
            return $s.setVariable5($runtime, ("@current_panel"), $self, $dynamicScope.getValueTwoDepthZeroOrNil($nil));
        }
    }
    /**
     * Array form used for dispatch with an argument array; it checks for exactly one argument
     * before calling the one-argument form.
     */
    public static IRubyObject method__10$RUBY$layout(app $s,ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        RuntimeHelpers.checkArgumentCount($ctx , $args, 1);
        return method__10$RUBY$layout($s, $ctx, $self, $args[0], $block);
    }

    /**
     * Array form of the App body; any argument raises an arity error.
     */
    public static IRubyObject class_1$RUBY$App(app $s,ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Arity.checkArgumentCount($ctx.getRuntime(), $args, 0, 0);
        return class_1$RUBY$App($s, $ctx, $self, $block);
    }

    /**
     * Array form of the Shoes module body; any argument raises an arity error.
     */
    public static IRubyObject module__0$RUBY$Shoes(app $s,ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        Arity.checkArgumentCount($ctx.getRuntime(), $args, 0, 0);
        return module__0$RUBY$Shoes($s, $ctx, $self, $block);
    }

    public IRubyObject load(ThreadContext $ctx, IRubyObject $self, IRubyObject[] $args, Block $block) {
        try {
            // preLoad sets up the load frame and scope, with an empty variable-name list because
            // the top level declares no locals.
            RuntimeHelpers.preLoad($ctx, new String[0]);
            IRubyObject retVal = __file__(this, $ctx, $self, $args, $block);
            RuntimeHelpers.postLoad($ctx);
            return retVal;
        } catch (Throwable t) {
            // postLoad runs on both the normal and the throwing path, so the frame pushed by
            // preLoad is always popped before the throwable propagates.
            RuntimeHelpers.postLoad($ctx);
            throw t;
        }
    }
    public static void main(String[] args) {
        app script = new app();
        // Sets the filename from the class file's URL on the classpath. getResource returns null
        // if that resource cannot be found, and toString would then throw NullPointerException.
        script.setFilename(app.class.getClassLoader().getResource("lorsano/lib/brown_shoes/app.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        // A new runtime is built per run, with the command-line arguments exposed as ARGV.
        Ruby ruby = Ruby.newInstance(config);
        // Runs the script with the runtime's top-level object as self, no arguments and no block.
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

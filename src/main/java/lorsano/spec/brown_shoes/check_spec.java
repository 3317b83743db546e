/*
 * Runs a Ruby spec script on the JRuby runtime, with the call sites, constants, symbols and
 * strings it uses held in a runtime cache that the constructor fills. Control goes from main to
 * load to the static __file__, which requires a helper path derived from the script's file name
 * and then hands the group title "Check element" and block_0 to a call on self. block_0 registers
 * six blocks in turn: block_1, which stores a Shoes result in @gui by way of block_2; four test
 * blocks, three of which toggle and read the "check_one" checkbox; and block_7, which tears @gui
 * down. Every block after block_1 reads the shared @gui, so block_1 has to have run first.
 */
package lorsano.spec.brown_shoes;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Block;
import org.jruby.runtime.CallSite;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Each Ruby block is a static method taking this instance as self, so every block reaches the same
 * cache through its self argument.
 */
public class check_spec extends AbstractScript {

    /**
     * Records the script path and a source position on the thread context, so Ruby errors and
     * backtraces point into the spec file rather than into Java.
     */
    private static void setPosition(ThreadContext context, int position) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/check_spec.rb", position);
    }
    /**
     * The cache must be set before initFromDescriptor, which binds the numbered call sites into
     * it. Each setByteList index is the string later read by the getString accessor with that
     * number: 0 is the helper suffix, 1 the group title, 2 the checkbox id, and 3 to 6 the four
     * test titles.
     */
    public check_spec() {
        this.filename = "lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/check_spec.rb";
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("require\uffffF\uffffexpand_path\uffffN\uffff+\uffffN\uffffdirname\uffffN\uffffdescribe\uffffF\uffffbefore\uffffF\uffffapp\uffffN\uffffcheck\uffffF\uffffit\uffffF\uffffshould\uffffN\uffffelements\uffffN\uffffhave_key\uffffF\uffffit\uffffF\uffff==\uffffN\uffffshould\uffffN\uffffchecked?\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffit\uffffF\uffff[]\uffffN\uffffelements\uffffN\uffffchecked=\uffffN\uffffchecked=\uffffV\uffff==\uffffN\uffffshould\uffffN\uffffchecked?\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffit\uffffF\uffff[]\uffffN\uffffelements\uffffN\uffffchecked=\uffffN\uffffchecked=\uffffV\uffff[]\uffffN\uffffelements\uffffN\uffffchecked=\uffffN\uffffchecked=\uffffV\uffff==\uffffN\uffffshould\uffffN\uffffchecked?\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffafter\uffffF\uffffdispose\uffffN\uffffframe\uffffN\uffff\000\002\000\003\000\000\010\001\010\000\000\007");
        setByteList(2, "check_one");
        setByteList(6, "Should become unchecked when checked=false is called");
        setByteList(3, "Should have a checkbox with the id of check_one");
        setByteList(5, "Should become checked when checked=true is called");
        setByteList(1, "Check element");
        setByteList(0, "/../spec_helper");
        setByteList(4, "Should initially be unchecked");
    }

    /**
     * Script body, run once per load. The nested calls evaluate from the inside out: the file name
     * and the "/../spec_helper" suffix are combined through calls on File, and the path that
     * results is passed to a self call before any block is registered.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        setPosition(context, 0);
        self.getCallSite0().call(context, self_, self_, 
            self.getCallSite1().call(context, self_, self.getConstant0(context, "File"), 
                self.getCallSite2().call(context, self_, 
                    self.getCallSite3().call(context, self_, 
                        self.getConstant1(context, "File"), RubyString.newString(runtime, self.filename)), 
                    self.getString0(runtime))));
        setPosition(context, 2);
        return self.getCallSite4().callIter(context, self_, self_, self.getString1(runtime), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody7(context, "block_0$RUBY$__block__,-1,,false,0,false")));
    }

    /**
     * Instance entry point that forwards to the static body with this as self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Group body. Registration order matters, since the framework receiving these blocks sees
     * setup first, then the four tests in file order, then teardown; the first and last pass the
     * symbol :all.
     */
    public static IRubyObject block_0$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        setPosition(context, 3);
        self.getCallSite5().callIter(context, self_, self_, self.getSymbol0(runtime, "all"), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody1(context, "block_1$RUBY$__block__,-1,,false,0,false")));
        setPosition(context, 9);
        self.getCallSite8().callIter(context, self_, self_, self.getString3(runtime), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody2(context, "block_3$RUBY$__block__,-1,,false,0,true")));
        setPosition(context, 13);
        self.getCallSite(12).callIter(context, self_, self_, self.getString4(runtime), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody3(context, "block_4$RUBY$__block__,-1,,false,0,false")));
        setPosition(context, 17);
        self.getCallSite(18).callIter(context, self_, self_, self.getString5(runtime), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody4(context, "block_5$RUBY$__block__,-1,,false,0,false")));
        setPosition(context, 22);
        self.getCallSite(28).callIter(context, self_, self_, self.getString6(runtime), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody5(context, "block_6$RUBY$__block__,-1,,false,0,false")));
        setPosition(context, 28);
        return self.getCallSite(42).callIter(context, self_, self_, self.getSymbol0(runtime, "all"), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody6(context, "block_7$RUBY$__block__,-1,,false,0,true")));
    }

    public static IRubyObject block_1$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        setPosition(context, 4);
        return self.setVariable0(runtime, "@gui", self_, self.getCallSite6().callIter(context, self_, 
            self.getConstant2(context, "Shoes"), 
            RuntimeHelpers.createBlock(context, self_, self.getBlockBody0(context, "block_2$RUBY$__block__,-1,,false,0,true"))));
    }

    /**
     * Runs inside the Shoes call and passes a one-entry hash mapping the symbol :id to
     * "check_one", the id that every later lookup uses.
     */
    public static IRubyObject block_2$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        setPosition(context, 5);
        return self.getCallSite7().call(context, self_, self_, RuntimeHelpers.constructHash(
            runtime, self.getSymbol1(runtime, "id"), self.getString2(runtime)));
    }

    public static IRubyObject block_3$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        setPosition(context, 10);
        return self.getCallSite9().call(context, self_, self.getCallSite(10).call(context, self_, 
            self.getVariable0(runtime, "@gui", self_)), 
            self.getCallSite(11).call(context, self_, self_, self.getString2(runtime)));
    }

    public static IRubyObject block_4$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        // a redo re-runs the block body
        for (;;) {
        // If a redo escapes the body, it is caught and the loop starts the body again from the
        // top, so the whole lookup is evaluated afresh.
        try {
            setPosition(context, 14);
            CallSite callSite = self.getCallSite(13);
            IRubyObject checked = self.getCallSite(14).call(context, self_, 
                    self.getCallSite(15).call(context, self_, 
                        self.getCallSite(16).call(context, self_, 
                            self.getCallSite(17).call(context, self_, 
                                self.getVariable1(runtime, "@gui", self_)), 
                            self.getString2(runtime))));
            RubyBoolean expected = runtime.getFalse();
            // Lets pending thread events such as a kill or a cross-thread raise be handled before
            // the comparison call.
            context.pollThreadEvents();
            return callSite.call(context, self_, checked, expected);
        } catch (JumpException.RedoJump rj) {
        }
        }
    }

    public static IRubyObject block_5$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        for (;;) {
        try {
            setPosition(context, 18);
            IRubyObject checkbox = self.getCallSite(19).call(context, self_, 
                self.getCallSite(20).call(context, self_, 
                    self.getVariable2(runtime, "@gui", self_)), 
                self.getString2(runtime));
            // Picks between the two assignment sites according to whether the receiver is the
            // current self, which decides whether a private setter may be called.
            CallSite site = RuntimeHelpers.selectAttrAsgnCallSite(checkbox, self_, self.getCallSite(21), self.getCallSite(22));
            RubyBoolean value = runtime.getTrue();
            context.pollThreadEvents();
            // The assignment has to run before the read-back at position 19, or the test would be
            // comparing the initial state.
            RuntimeHelpers.doAttrAsgn(checkbox, site, value, context, self_);
            
            setPosition(context, 19);
            CallSite callSite = self.getCallSite(23);
            IRubyObject checked = self.getCallSite(24).call(context, self_, 
                    self.getCallSite(25).call(context, self_, 
                        self.getCallSite(26).call(context, self_, 
                            self.getCallSite(27).call(context, self_, 
                                self.getVariable3(runtime, "@gui", self_)), 
                            self.getString2(runtime))));
            RubyBoolean expected = runtime.getTrue();
            context.pollThreadEvents();
            return callSite.call(context, self_, checked, expected);
        } catch (JumpException.RedoJump rj) {
        }
        }
    }

    /**
     * Sets the checkbox to true and then to false before asserting false. Going through true first
     * means the test proves a transition back to unchecked and cannot pass on the initial state
     * alone.
     */
    public static IRubyObject block_6$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        for (;;) {
        try {
            setPosition(context, 23);
            IRubyObject checkbox1 = self.getCallSite(29).call(context, self_, 
                self.getCallSite(30).call(context, self_, 
                    self.getVariable4(runtime, "@gui", self_)), 
                self.getString2(runtime));
            // Each assignment looks up "check_one" again and chooses its own site pair, 31 and 32
            // here and 35 and 36 next, so the two steps do not share cached receivers.
            CallSite site1 = RuntimeHelpers.selectAttrAsgnCallSite(checkbox1, self_, self.getCallSite(31), self.getCallSite(32));
            RubyBoolean value1 = runtime.getTrue();
            context.pollThreadEvents();
            RuntimeHelpers.doAttrAsgn(checkbox1, site1, value1, context, self_);
            
            setPosition(context, 24);
            IRubyObject checkbox2 = self.getCallSite(33).call(context, self_, 
                self.getCallSite(34).call(context, self_, 
                    self.getVariable5(runtime, "@gui", self_)), 
                self.getString2(runtime));
            CallSite site2 = RuntimeHelpers.selectAttrAsgnCallSite(checkbox2, self_, self.getCallSite(35), self.getCallSite(36));
            RubyBoolean value2 = runtime.getFalse();
            context.pollThreadEvents();
            RuntimeHelpers.doAttrAsgn(checkbox2, site2, value2, context, self_);
            
            setPosition(context, 25);
            CallSite callSite = self.getCallSite(37);
            IRubyObject checked = self.getCallSite(38).call(context, self_, 
                    self.getCallSite(39).call(context, self_, 
                        self.getCallSite(40).call(context, self_, 
                            self.getCallSite(41).call(context, self_, 
                                self.getVariable6(runtime, "@gui", self_)), 
                            self.getString2(runtime))));
            // The expected value is false, matching the last assignment at position 24.
            RubyBoolean expected = runtime.getFalse();
            context.pollThreadEvents();
            return callSite.call(context, self_, checked, expected);
        } catch (JumpException.RedoJump rj) {
        }
        }
    }

    public static IRubyObject block_7$RUBY$__block__(check_spec self, ThreadContext context, IRubyObject self_,
            IRubyObject arg, Block rest) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        context.getCurrentScope();
        RuntimeHelpers.processBlockArgument(runtime, rest);
        setPosition(context, 29);
        return self.getCallSite(43).call(context, self_, self.getCallSite(44).call(context, self_, 
            self.getVariable7(runtime, "@gui", self_)));
    }

    /**
     * Brackets the script body with preLoad and postLoad so the runtime's load state is set up and
     * then restored. postLoad runs on both the normal path and the failure path, and the original
     * Throwable is rethrown unchanged.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            IRubyObject load = __file__(this, context, self, args, block);
            RuntimeHelpers.postLoad(context);
            return load;
        } catch (Throwable t) {
            RuntimeHelpers.postLoad(context);
            throw t;
        }
    }

    /**
     * Standalone entry point that builds a fresh Ruby runtime whose ARGV is the command-line
     * arguments. It runs the script with the runtime's top self, no arguments and no block.
     */
    public static void main(String[] args) {
        check_spec self = new check_spec();
        // Replaces the relative script path with the URL of this class resource. If the resource
        // is not found, getResource returns null and toString throws before the runtime is
        // created.
        self.setFilename(check_spec.class.getClassLoader().getResource(
                "lorsano/spec/brown_shoes/check_spec.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby ruby = Ruby.newInstance(config);
        self.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

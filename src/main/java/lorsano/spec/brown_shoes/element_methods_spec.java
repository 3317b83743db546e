/*
 * Runs a Ruby spec under JRuby that builds a Shoes window with two buttons, then checks each
 * button's position and how hide, show and toggle change its visibility. load or main enters
 * __file__, which requires the spec helper and registers a group whose body block registers a hook
 * with :all, eight examples and a closing hook with :all. The examples share the window object
 * stored in @gui, so the opening hook must have run before any of them reads it, and the closing
 * hook disposes of its frame. Every Ruby call goes through a numbered call site cached on the
 * single script instance.
 */
package lorsano.spec.brown_shoes;

import org.jruby.Ruby;
import org.jruby.RubyBoolean;
import org.jruby.RubyFixnum;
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
 * Each Ruby block is a static method that takes this instance as spec, so every block resolves its
 * call sites, strings, symbols and instance-variable reads from the same caches set up in the
 * constructor.
 */
public class element_methods_spec extends AbstractScript {
  /**
   * Records the Ruby script file and line for the calls that follow, so errors raised inside them
   * report a position in the spec file rather than in this class.
   */
  private static void setPosition(ThreadContext context, int lineno) {
    context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/element_methods_spec.rb", lineno);
  }
  /**
   * The string slots filled below are read back by getStringN in the blocks; slot 3 ("button_one")
   * and slot 5 ("button_two") are both the id given to each button and the key the examples later
   * use to look it up.
   */
  public element_methods_spec() {
    this.filename = "lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/element_methods_spec.rb";
    this.runtimeCache = new RuntimeCache();
    // Sets up the call sites and cache slots that the getCallSite(n), getSymbolN and getVariableN
    // lookups below index by number, so reordering calls means keeping those numbers in step with
    // this descriptor.
    initFromDescriptor("require\uffffF\uffffexpand_path\uffffN\uffff+\uffffN\uffffdirname\uffffN\uffffdescribe\uffffF\uffffbefore\uffffF\uffffapp\uffffN\uffffbutton\uffffF\uffffbutton\uffffF\uffffit\uffffF\uffffshould\uffffN\uffffleft\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffit\uffffF\uffffshould\uffffN\ufffftop\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffit\uffffF\uffffshould\uffffN\ufffftop\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffit\uffffF\uffffshould\uffffN\uffffleft\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffit\uffffF\uffffhide\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffshould\uffffN\uffffisVisible\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffit\uffffF\uffffhide\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffshow\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffshould\uffffN\uffffisVisible\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffit\uffffF\uffffshow\uffffN\uffff[]\uffffN\uffffelements\uffffN\ufffftoggle\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffshould\uffffN\uffffisVisible\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffit\uffffF\uffffhide\uffffN\uffff[]\uffffN\uffffelements\uffffN\ufffftoggle\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffshould\uffffN\uffffisVisible\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffeql\uffffF\uffffafter\uffffF\uffffdispose\uffffN\uffffframe\uffffN\uffff\000\003\001\003\000\000\020\001\014\000\000\016");
    setByteList(0, "/../spec_helper");
    setByteList(1, "Basic Element Methods");
    setByteList(2, "Change to Hello");
    setByteList(3, "button_one");
    setByteList(4, "Change to Goodbye");
    setByteList(5, "button_two");
    setByteList(6, "Should return 0 for left for button_one");
    setByteList(7, "Should return 0 for top of button_one");
    setByteList(8, "Should return 0 for top for button_two");
    setByteList(9, "Should return 147 for left for button_two");
    setByteList(10, "Should make button_one invisible when hide is called");
    setByteList(11, "Should make button_one visible when show is called");
    setByteList(12, "Should make button_one hidden when toggle is called and it is visible");
    setByteList(13, "Should make button_one visible after being hidden when toggle is called and it is hidden");
  }
  /**
   * Top-level body of the script: it runs the require and then registers the example group,
   * returning whatever that registration returns.
   */
  @JRubyMethod(name = "__file__", frame = true, rest = true)
  public static IRubyObject __file__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();

    // loads the spec helper relative to this file
    setPosition(context, 0);
    // The helper path is built from spec.filename: for the constructor's path, dirname gives
    // "lib/ruby/brown_shoes-0.0.0/spec/brown_shoes", appending "/../spec_helper" and expanding
    // resolves it to ".../spec/spec_helper" against the current directory before require loads it.
    spec.getCallSite(0).call(context, self, self, spec.getCallSite(1).call(context, self, spec.getConstant0(context, "File"), spec.getCallSite(2).call(context, self, spec.getCallSite(3).call(context, self, spec.getConstant1(context, "File"), RubyString.newString(runtime, spec.filename)), spec.getString0(runtime))));
    setPosition(context, 2);
    // Registers the group titled "Basic Element Methods" with block_0 as its body; nothing in the
    // group runs here, only when the spec runner executes it.
    return spec.getCallSite(4).callIter(context, self, self, spec.getString1(runtime), RuntimeHelpers.createBlock(context, self, spec.getBlockBody(context, 11, "block_0$RUBY$__block__,-1,,false,0,false")));
  }

  /**
   * Instance entry point that forwards to the static body with this object as the shared cache
   * holder.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }
  public static IRubyObject block_0$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject shared_context_block_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);

    setPosition(context, 4);
    // Hook with :all, so block_1 builds the window once for the whole group instead of once per
    // example.
    spec.getCallSite(5).callIter(context, self, self, spec.getSymbol0(runtime, "all"), RuntimeHelpers.createBlock(context, self, spec.getBlockBody1(context, "block_1$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 15);
    // From here each registration pairs a description string (slots 6 to 13) with its own example
    // block, block_3 through block_10.
    spec.getCallSite(9).callIter(context, self, self, spec.getString6(runtime), RuntimeHelpers.createBlock(context, self, spec.getBlockBody2(context, "block_3$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 19);
    spec.getCallSite(15).callIter(context, self, self, spec.getString7(runtime), RuntimeHelpers.createBlock(context, self, spec.getBlockBody3(context, "block_4$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 23);
    spec.getCallSite(21).callIter(context, self, self, spec.getString8(runtime), RuntimeHelpers.createBlock(context, self, spec.getBlockBody4(context, "block_5$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 27);
    spec.getCallSite(27).callIter(context, self, self, spec.getString9(runtime), RuntimeHelpers.createBlock(context, self, spec.getBlockBody5(context, "block_6$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 31);
    spec.getCallSite(33).callIter(context, self, self, spec.getString(runtime, 10), RuntimeHelpers.createBlock(context, self, spec.getBlockBody6(context, "block_7$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 36);
    spec.getCallSite(43).callIter(context, self, self, spec.getString(runtime, 11), RuntimeHelpers.createBlock(context, self, spec.getBlockBody7(context, "block_8$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 42);
    spec.getCallSite(56).callIter(context, self, self, spec.getString(runtime, 12), RuntimeHelpers.createBlock(context, self, spec.getBlockBody8(context, "block_9$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 48);
    spec.getCallSite(69).callIter(context, self, self, spec.getString(runtime, 13), RuntimeHelpers.createBlock(context, self, spec.getBlockBody9(context, "block_10$RUBY$__block__,-1,,false,0,false")));
    setPosition(context, 55);
    // Teardown hook, also with :all, so the window built in block_1 is disposed of once after
    // every example has run.
    return spec.getCallSite(82).callIter(context, self, self, spec.getSymbol0(runtime, "all"), RuntimeHelpers.createBlock(context, self, spec.getBlockBody(context, 10, "block_11$RUBY$__block__,-1,,false,0,true")));
  }
  public static IRubyObject block_1$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject each_spec_block_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    setPosition(context, 5);
    return spec.setVariable0(runtime, "@gui", self, spec.getCallSite(6).callIter(context, self, spec.getConstant2(context, "Shoes"), RuntimeHelpers.createBlock(context, self, spec.getBlockBody0(context, "block_2$RUBY$__block__,-1,,false,0,true"))));
  }
  /**
   * Window contents: two button calls, each given a hash with a :text label and an :id, in that
   * order.
   */
  public static IRubyObject block_2$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject shoes_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);

    setPosition(context, 8);
    // First button: text "Change to Hello", id "button_one"; its position and visibility are what
    // most examples check.
    spec.getCallSite(7).call(context, self, self, RuntimeHelpers.constructHash(runtime, spec.getSymbol1(runtime, "text"), spec.getString2(runtime), spec.getSymbol2(runtime, "id"), spec.getString3(runtime)));
    setPosition(context, 10);
    // Second button: text "Change to Goodbye", id "button_two"; only the two position examples use
    // it.
    return spec.getCallSite(8).call(context, self, self, RuntimeHelpers.constructHash(runtime, spec.getSymbol1(runtime, "text"), spec.getString4(runtime), spec.getSymbol2(runtime, "id"), spec.getString5(runtime)));
  }
  public static IRubyObject block_3$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    // a redo inside the block restarts its body
    while (true) {
      try {
        setPosition(context, 16);
        // Call order inside out: site 13 on @gui, site 12 indexing with "button_one", site 11
        // reading the coordinate, then site 10 applies the matcher built by site 14.
        return spec.getCallSite(10).call(context, self, spec.getCallSite(11).call(context, self, spec.getCallSite(12).call(context, self, spec.getCallSite(13).call(context, self, spec.getVariable0(runtime, "@gui", self)), spec.getString3(runtime))), spec.getCallSite(14).call(context, self, self, RubyFixnum.zero(runtime)));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  /**
   * Same shape as block_3, but reads the top value of "button_one" and expects 0.
   */
  public static IRubyObject block_4$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    while (true) {
      try {
        setPosition(context, 20);
        return spec.getCallSite(16).call(context, self, spec.getCallSite(17).call(context, self, spec.getCallSite(18).call(context, self, spec.getCallSite(19).call(context, self, spec.getVariable1(runtime, "@gui", self)), spec.getString3(runtime))), spec.getCallSite(20).call(context, self, self, RubyFixnum.zero(runtime)));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  /**
   * Reads the top value of "button_two" (string slot 5) and expects 0.
   */
  public static IRubyObject block_5$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    while (true) {
      try {
        setPosition(context, 24);
        return spec.getCallSite(22).call(context, self, spec.getCallSite(23).call(context, self, spec.getCallSite(24).call(context, self, spec.getCallSite(25).call(context, self, spec.getVariable2(runtime, "@gui", self)), spec.getString5(runtime))), spec.getCallSite(26).call(context, self, self, RubyFixnum.zero(runtime)));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  /**
   * Reads the left value of "button_two" and expects 147, the only non-zero coordinate checked.
   */
  public static IRubyObject block_6$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    while (true) {
      try {
        setPosition(context, 28);
        // The expected 147 comes from a cached fixnum slot rather than RubyFixnum.zero as in the
        // three zero checks above.
        return spec.getCallSite(28).call(context, self, spec.getCallSite(29).call(context, self, spec.getCallSite(30).call(context, self, spec.getCallSite(31).call(context, self, spec.getVariable3(runtime, "@gui", self)), spec.getString5(runtime))), spec.getCallSite(32).call(context, self, self, spec.getFixnum0(runtime, 147)));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  /**
   * Hides "button_one", then asserts its visibility is false.
   */
  public static IRubyObject block_7$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    while (true) {
      try {
        setPosition(context, 32);
        // Calls hide on @gui.elements["button_one"]; the result is discarded, only the side effect
        // on the button matters.
        spec.getCallSite(34).call(context, self, spec.getCallSite(35).call(context, self, spec.getCallSite(36).call(context, self, spec.getVariable4(runtime, "@gui", self)), spec.getString3(runtime)));

        setPosition(context, 33);
        CallSite shouldSite = spec.getCallSite(37);
        // Unwraps the element to its Java object with to_java and calls isVisible on it, so the
        // check reads the Java component's own visibility flag.
        IRubyObject actual = spec.getCallSite(38).call(context, self, spec.getCallSite(39).call(context, self, spec.getCallSite(40).call(context, self, spec.getCallSite(41).call(context, self, spec.getVariable5(runtime, "@gui", self)), spec.getString3(runtime))));
        CallSite matcherSite = spec.getCallSite(42);
        RubyBoolean expected = runtime.getFalse();
        // Lets pending thread events be handled before the assertion call, so an interrupt or
        // raise aimed at this thread is seen at this point.
        context.pollThreadEvents();
        // should is called on the actual value with the eql matcher built from the expected
        // boolean; a mismatch raises from here.
        return shouldSite.call(context, self, actual, matcherSite.call(context, self, self, expected));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  /**
   * Hides and then shows "button_one", expecting isVisible to be true; the two steps must run in
   * this order for the expectation to hold.
   */
  public static IRubyObject block_8$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    while (true) {
      try {
        setPosition(context, 37);
        // Every @gui read uses its own getVariableN slot, so adding a read means adding a slot,
        // not reusing one.
        spec.getCallSite(44).call(context, self, spec.getCallSite(45).call(context, self, spec.getCallSite(46).call(context, self, spec.getVariable6(runtime, "@gui", self)), spec.getString3(runtime)));

        setPosition(context, 38);
        spec.getCallSite(47).call(context, self, spec.getCallSite(48).call(context, self, spec.getCallSite(49).call(context, self, spec.getVariable7(runtime, "@gui", self)), spec.getString3(runtime)));

        setPosition(context, 39);
        CallSite shouldSite = spec.getCallSite(50);
        IRubyObject actual = spec.getCallSite(51).call(context, self, spec.getCallSite(52).call(context, self, spec.getCallSite(53).call(context, self, spec.getCallSite(54).call(context, self, spec.getVariable8(runtime, "@gui", self)), spec.getString3(runtime))));
        CallSite matcherSite = spec.getCallSite(55);
        RubyBoolean expected = runtime.getTrue();
        context.pollThreadEvents();
        return shouldSite.call(context, self, actual, matcherSite.call(context, self, self, expected));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  /**
   * Calls show first so the button starts out visible, then toggle, and expects isVisible to be
   * false.
   */
  public static IRubyObject block_9$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    while (true) {
      try {
        setPosition(context, 43);
        spec.getCallSite(57).call(context, self, spec.getCallSite(58).call(context, self, spec.getCallSite(59).call(context, self, spec.getVariable9(runtime, "@gui", self)), spec.getString3(runtime)));

        setPosition(context, 44);
        spec.getCallSite(60).call(context, self, spec.getCallSite(61).call(context, self, spec.getCallSite(62).call(context, self, spec.getVariable(runtime, 10, "@gui", self)), spec.getString3(runtime)));

        setPosition(context, 45);
        CallSite shouldSite = spec.getCallSite(63);
        IRubyObject actual = spec.getCallSite(64).call(context, self, spec.getCallSite(65).call(context, self, spec.getCallSite(66).call(context, self, spec.getCallSite(67).call(context, self, spec.getVariable(runtime, 11, "@gui", self)), spec.getString3(runtime))));
        CallSite matcherSite = spec.getCallSite(68);
        RubyBoolean expected = runtime.getFalse();
        context.pollThreadEvents();
        return shouldSite.call(context, self, actual, matcherSite.call(context, self, self, expected));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  /**
   * Calls hide first so the button starts out hidden, then toggle, and expects isVisible to be
   * true.
   */
  public static IRubyObject block_10$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject it_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    while (true) {
      try {
        setPosition(context, 49);
        spec.getCallSite(70).call(context, self, spec.getCallSite(71).call(context, self, spec.getCallSite(72).call(context, self, spec.getVariable(runtime, 12, "@gui", self)), spec.getString3(runtime)));

        setPosition(context, 50);
        spec.getCallSite(73).call(context, self, spec.getCallSite(74).call(context, self, spec.getCallSite(75).call(context, self, spec.getVariable(runtime, 13, "@gui", self)), spec.getString3(runtime)));

        setPosition(context, 51);
        CallSite shouldSite = spec.getCallSite(76);
        IRubyObject actual = spec.getCallSite(77).call(context, self, spec.getCallSite(78).call(context, self, spec.getCallSite(79).call(context, self, spec.getCallSite(80).call(context, self, spec.getVariable(runtime, 14, "@gui", self)), spec.getString3(runtime))));
        CallSite matcherSite = spec.getCallSite(81);
        RubyBoolean expected = runtime.getTrue();
        context.pollThreadEvents();
        return shouldSite.call(context, self, actual, matcherSite.call(context, self, self, expected));
      }
      catch (JumpException.RedoJump rj) { }
    }
  }
  public static IRubyObject block_11$RUBY$__block__(element_methods_spec spec, ThreadContext context, IRubyObject self, IRubyObject and_then_param, Block block) {
    Ruby runtime = context.getRuntime();
    runtime.getNil();
    context.getCurrentScope();
    RuntimeHelpers.processBlockArgument(runtime, block);
    setPosition(context, 56);
    return spec.getCallSite(83).call(context, self, spec.getCallSite(84).call(context, self, spec.getVariable(runtime, 15, "@gui", self)));
  }

  /**
   * Runs the script body between preLoad and postLoad; the finally block makes sure postLoad runs
   * even when the body throws, for instance when a require fails.
   */
  public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    try {
      RuntimeHelpers.preLoad(context, new String[] {});
      return __file__(this, context, self, args, block);
    }
    finally {
      RuntimeHelpers.postLoad(context);
    }
  }

  /**
   * Stand-alone launcher: it creates a new Ruby runtime, passes the command-line arguments through
   * as ARGV and runs the script at top-level self with no block.
   */
  public static void main(String[] args) {
    element_methods_spec spec = new element_methods_spec();
    // Replaces the file name the constructor set with the class resource URL, so the helper path
    // in __file__ is resolved relative to that location instead.
    spec.setFilename(element_methods_spec.class.getClassLoader().getResource("lorsano/spec/brown_shoes/element_methods_spec.class").toString());
    RubyInstanceConfig config = new RubyInstanceConfig();
    config.setArgv(args);
    Ruby runtime = Ruby.newInstance(config);
    spec.load(runtime.getCurrentContext(), runtime.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
  }
}

/*
 * Runs an RSpec-style spec for a Shoes GUI on the JRuby runtime. The entry point loads spec_helper
 * from a path relative to this script. It then opens a describe group whose nested blocks are the
 * static block_N methods, each run through a call site with a block. Before all examples, a Shoes
 * app with an edit line and two buttons is stored in @gui. The examples read that app's elements
 * by id, and an after-all block disposes of its frame. The constructor must fill the runtime cache
 * before any block runs, because every call site, string and constant lookup goes through it.
 */
package lorsano.spec.brown_shoes;

import org.jruby.Ruby;
import org.jruby.RubyInstanceConfig;
import org.jruby.RubyString;
import org.jruby.anno.JRubyMethod;
import org.jruby.ast.executable.AbstractScript;
import org.jruby.ast.executable.RuntimeCache;
import org.jruby.exceptions.JumpException;
import org.jruby.javasupport.util.RuntimeHelpers;
import org.jruby.runtime.Block;
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

/**
 * Each instance owns its own runtime cache and filename, and every static block method receives
 * that instance as script to reach them.
 */
public class elementary_button_spec extends AbstractScript {
    /**
     * Records the Ruby source file and position on the thread context so that backtraces and
     * errors raised by the next call point at the right spec statement.
     */
    private static void setPosition(ThreadContext context, int index) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/elementary_button_spec.rb", index);
    }

  /**
   * Fills the shared tables that the block methods index into. For example, getString2 yields
   * "edit", getString4 "button_one", getString7 "button_two", getString5 "Hello" and getString8
   * "Goodbye".
   */
  public elementary_button_spec(){
    filename = "lib/ruby/brown_shoes-0.0.0/spec/brown_shoes/elementary_button_spec.rb";
    // A fresh cache per instance is needed because the descriptor and byte lists below are stored
    // into it, and every later call site, constant and string lookup reads from it.
    super.runtimeCache = new RuntimeCache();
    initFromDescriptor("require\uffffF\uffffexpand_path\uffffN\uffff+\uffffN\uffffdirname\uffffN\uffffdescribe\uffffF\uffffbefore\uffffF\uffffapp\uffffN\uffffstack\uffffF\uffffedit_line\uffffF\uffffbutton\uffffF\uffffsetText\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffbutton\uffffF\uffffsetText\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffit\uffffF\uffffshould\uffffN\uffffelements\uffffN\uffffhave_key\uffffF\uffffshould\uffffN\uffffelements\uffffN\uffffhave_key\uffffF\uffffshould\uffffN\uffffelements\uffffN\uffffhave_key\uffffF\uffffit\uffffF\uffffdoClick\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffff==\uffffN\uffffshould\uffffN\uffffgetText\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffit\uffffF\uffffdoClick\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffff==\uffffN\uffffshould\uffffN\uffffgetText\uffffN\uffffto_java\uffffN\uffff[]\uffffN\uffffelements\uffffN\uffffafter\uffffF\uffffdispose\uffffN\uffffframe\uffffN\uffff\000\003\000\003\000\000\012\001\012\000\000\014");
    // Each setByteList index is the slot later read by getString with the same number, so changing
    // an index here silently changes which text a block passes.
    setByteList(11, "Should make the edit_box's contents say 'Goodbye' when button_two is clicked");
    setByteList(7, "button_two");
    setByteList(1, "Elementary Button Example");
    setByteList(8, "Goodbye");
    setByteList(10, "Should make the edit_box's contents say 'Hello' when button_one is clicked");
    setByteList(6, "Change to Goodbye");
    setByteList(2, "edit");
    setByteList(9, "Should contain elements with id of edit, button_one, and button_two");
    setByteList(4, "button_one");
    setByteList(0, "/../spec_helper");
    setByteList(3, "Change to Hello");
    setByteList(5, "Hello");
  }

  /**
   * Body of the script, run once per load. It resolves and requires the helper, then returns the
   * result of the describe call.
   */
  @JRubyMethod(name = "__file__", frame = true, rest=true)
  public static IRubyObject __file__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          setPosition(context, 0);
          // Builds the helper path innermost first: dirname of this script's filename, plus
          // "/../spec_helper", then expand_path. For example
          // ".../spec/brown_shoes/elementary_button_spec.rb" becomes ".../spec/spec_helper". When
          // started from main, filename is the class resource URL instead.
          script.getCallSite0().call(context, self, self, script.getCallSite1().call(context, self, script.getConstant0(context, "File"), script.getCallSite2().call(context, self, script.getCallSite3().call(context, self, script.getConstant1(context, "File"), RubyString.newString(ruby, script.filename)), script.getString0(ruby))));
          setPosition(context, 2);
          // Opens the describe group titled "Elementary Button Example", with block_0 as its body;
          // the quoted name selects the static method of that name.
          return script.getCallSite4().callIter(context, self, self, script.getString1(ruby), RuntimeHelpers.createBlock(context, self, script.getBlockBody9(context, "block_0$RUBY$__block__,-1,,false,0,false")));
  }

  /**
   * Instance entry that forwards to the static body with this object as the script.
   */
  public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
    return __file__(this, context, self, args, block);
  }

  /**
   * Body of the describe group; it registers hooks and examples in order: before all, three
   * examples, after all.
   */
  public static IRubyObject block_0$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
          setPosition(context, 3);
          // Registers block_1 as a before hook with :all, so the GUI is built once and shared by
          // every example rather than rebuilt each time.
          script.getCallSite5().callIter(context, self, self, script.getSymbol0(ruby, "all"), RuntimeHelpers.createBlock(context, self, script.getBlockBody4(context, "block_1$RUBY$__block__,-1,,false,0,false")));
          setPosition(context, 20);
          // First example, with description slot 9: checks that the three element ids exist.
          script.getCallSite(17).callIter(context, self, self, script.getString9(ruby), RuntimeHelpers.createBlock(context, self, script.getBlockBody5(context, "block_6$RUBY$__block__,-1,,false,0,true")));
          setPosition(context, 26);
          // Second example, with description slot 10: clicking button_one should put "Hello" in
          // the edit line.
          script.getCallSite(27).callIter(context, self, self, script.getString(ruby, 10), RuntimeHelpers.createBlock(context, self, script.getBlockBody6(context, "block_7$RUBY$__block__,-1,,false,0,false")));
          setPosition(context, 31);
          // Third example, with description slot 11: clicking button_two should put "Goodbye" in
          // the edit line.
          script.getCallSite(38).callIter(context, self, self, script.getString(ruby, 11), RuntimeHelpers.createBlock(context, self, script.getBlockBody7(context, "block_8$RUBY$__block__,-1,,false,0,false")));
          setPosition(context, 36);
          // After hook with :all, disposing of the GUI once all examples have run; its result is
          // the group body's result.
          return script.getCallSite(49).callIter(context, self, self, script.getSymbol0(ruby, "all"), RuntimeHelpers.createBlock(context, self, script.getBlockBody8(context, "block_9$RUBY$__block__,-1,,false,0,true")));
  }

  /**
   * Before-all hook that creates the app and keeps it for the examples.
   */
  public static IRubyObject block_1$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
          setPosition(context, 4);
          // Calls app on the Shoes constant with block_2 as the layout, and stores the result in
          // @gui on self; every example and the after hook read @gui from there.
          return script.setVariable0(ruby, "@gui", self, script.getCallSite6().callIter(context, self, script.getConstant2(context, "Shoes"), RuntimeHelpers.createBlock(context, self, script.getBlockBody3(context, "block_2$RUBY$__block__,-1,,false,0,false"))));
  }

  /**
   * Layout block of the app; it wraps everything in a single stack built by block_3.
   */
  public static IRubyObject block_2$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
          setPosition(context, 5);
          return script.getCallSite7().callIter(context, self, self, RuntimeHelpers.createBlock(context, self, script.getBlockBody2(context, "block_3$RUBY$__block__,-1,,false,0,false")));
  }

  /**
   * Adds the widgets in order: an edit line with id "edit", then two buttons whose hashes give
   * text and id, each with a click block.
   */
  public static IRubyObject block_3$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
          setPosition(context, 6);
          // The id "edit" given here is the key that the button blocks and the examples use to
          // find the edit line.
          script.getCallSite8().call(context, self, self, RuntimeHelpers.constructHash(ruby, script.getSymbol1(ruby, "id"), script.getString2(ruby)));
          setPosition(context, 8);
          // button_one labelled "Change to Hello"; block_4 runs when it is clicked.
          script.getCallSite9().callIter(context, self, self, RuntimeHelpers.constructHash(ruby, script.getSymbol2(ruby, "text"), script.getString3(ruby), script.getSymbol1(ruby, "id"), script.getString4(ruby)), RuntimeHelpers.createBlock(context, self, script.getBlockBody0(context, "block_4$RUBY$__block__,-1,,false,0,false")));
          setPosition(context, 12);
          // button_two labelled "Change to Goodbye"; block_5 runs when it is clicked.
          return script.getCallSite(13).callIter(context, self, self, RuntimeHelpers.constructHash(ruby, script.getSymbol2(ruby, "text"), script.getString6(ruby), script.getSymbol1(ruby, "id"), script.getString7(ruby)), RuntimeHelpers.createBlock(context, self, script.getBlockBody1(context, "block_5$RUBY$__block__,-1,,false,0,false")));
  }

  public static IRubyObject block_4$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
        // A redo raised inside the body is caught and the body is run again from the start; any
        // other jump or error leaves the method.
        while (true) {
          try {
          setPosition(context, 9);
          return script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, script.getCallSite(12).call(context, self, script.getVariable0(ruby, "@elements", self), script.getString2(ruby))), script.getString5(ruby));
          } catch (JumpException.RedoJump redoJmp) {}
        }
  }

  /**
   * Click handler for button_two; same chain as block_4 but sets "Goodbye".
   */
  public static IRubyObject block_5$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
        while (true) {
          try {
          setPosition(context, 13);
          return script.getCallSite(14).call(context, self, script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, script.getVariable1(ruby, "@elements", self), script.getString2(ruby))), script.getString8(ruby));
          } catch (JumpException.RedoJump redoJmp) {}
        }
  }

  public static IRubyObject block_6$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
          setPosition(context, 21);
          script.getCallSite(18).call(context, self, script.getCallSite(19).call(context, self, script.getVariable2(ruby, "@gui", self)), script.getCallSite(20).call(context, self, self, script.getString2(ruby)));
          setPosition(context, 22);
          script.getCallSite(21).call(context, self, script.getCallSite(22).call(context, self, script.getVariable3(ruby, "@gui", self)), script.getCallSite(23).call(context, self, self, script.getString4(ruby)));
          setPosition(context, 23);
          return script.getCallSite(24).call(context, self, script.getCallSite(25).call(context, self, script.getVariable4(ruby, "@gui", self)), script.getCallSite(26).call(context, self, self, script.getString7(ruby)));
  }

  /**
   * Simulates a click on button_one through its Java object, then checks the edit line's text.
   */
  public static IRubyObject block_7$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
        while (true) {
          try {
          setPosition(context, 27);
          // Looks up "button_one" in @gui.elements, converts it with to_java and calls doClick,
          // which is expected to run block_4.
          script.getCallSite(28).call(context, self, script.getCallSite(29).call(context, self, script.getCallSite(30).call(context, self, script.getCallSite(31).call(context, self, script.getVariable5(ruby, "@gui", self)), script.getString4(ruby))));
          setPosition(context, 28);
          // Reads the text of the "edit" element through getText on its Java object and requires
          // it to equal "Hello" with should ==.
          return script.getCallSite(32).call(context, self, script.getCallSite(33).call(context, self, script.getCallSite(34).call(context, self, script.getCallSite(35).call(context, self, script.getCallSite(36).call(context, self, script.getCallSite(37).call(context, self, script.getVariable6(ruby, "@gui", self)), script.getString2(ruby))))), script.getString5(ruby));
          } catch (JumpException.RedoJump redoJmp) {}
        }
  }

  /**
   * Same as block_7 for button_two, expecting "Goodbye".
   */
  public static IRubyObject block_8$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
        while (true) {
          try {
          setPosition(context, 32);
          script.getCallSite(39).call(context, self, script.getCallSite(40).call(context, self, script.getCallSite(41).call(context, self, script.getCallSite(42).call(context, self, script.getVariable7(ruby, "@gui", self)), script.getString7(ruby))));
          setPosition(context, 33);
          return script.getCallSite(43).call(context, self, script.getCallSite(44).call(context, self, script.getCallSite(45).call(context, self, script.getCallSite(46).call(context, self, script.getCallSite(47).call(context, self, script.getCallSite(48).call(context, self, script.getVariable8(ruby, "@gui", self)), script.getString2(ruby))))), script.getString8(ruby));
          } catch (JumpException.RedoJump redoJmp) {}
        }
  }

  /**
   * After-all hook body.
   */
  public static IRubyObject block_9$RUBY$__block__(elementary_button_spec script, ThreadContext context, IRubyObject self, IRubyObject arg, Block block) {
          Ruby ruby = context.getRuntime();
          ruby.getNil();
          context.getCurrentScope();
          RuntimeHelpers.processBlockArgument(ruby, block);
          setPosition(context, 37);
          // Calls dispose on @gui.frame to close the window built in the before hook.
          return script.getCallSite(50).call(context, self, script.getCallSite(51).call(context, self, script.getVariable9(ruby, "@gui", self)));
  }

    /**
     * Loads the script inside the runtime's pre- and post-load bookkeeping.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);

            IRubyObject retVal = __file__(this, context, self, args, block);
            RuntimeHelpers.postLoad(context);
            return retVal;
        } catch (Throwable t) {
            // postLoad runs on the failure path too, so the load state is undone even when the
            // spec raises; the throwable is then rethrown unchanged.
            RuntimeHelpers.postLoad(context);
            throw t;
        }
    }

    /**
     * Standalone launcher: builds a new Ruby runtime whose ARGV is the process arguments and runs
     * the script against the top-level self.
     */
    public static void main(String[] args) {
        elementary_button_spec script = new elementary_button_spec();
        // Replaces the filename with this class file's resource URL, so the helper path in
        // __file__ is resolved relative to that URL.
        script.setFilename(elementary_button_spec.class.getClassLoader().getResource("lorsano/spec/brown_shoes/elementary_button_spec.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

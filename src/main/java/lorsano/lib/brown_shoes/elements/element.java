/*
 * Defines the Ruby module Shoes and its class Element, and binds each of Element's Ruby methods to
 * a static Java method here. Loading goes through load, then __file__, then the Shoes module body,
 * then the Element class body, where each def registers one method. Every method body works
 * through call sites and symbols that come from the shared runtimeCache. Those are filled once by
 * the descriptor in the constructor, so an instance must be built before any body runs. Each
 * Ruby-visible method has a fixed-arity body plus an array-taking overload that checks the
 * argument count and then delegates to it.
 */
package lorsano.lib.brown_shoes.elements;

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

public class element extends AbstractScript {
    /**
     * Records the Ruby source file and position on the thread context, so that backtraces and
     * errors raised by the following calls point at the matching Ruby statement.
     */
    private static void setPosition(ThreadContext context, int lineNumber) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", lineNumber);
    }
    /**
     * Each body reads its call sites and symbols from runtimeCache, so the cache must be created
     * before initFromDescriptor fills it.
     */
    public element() {
        filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb";
        runtimeCache = new RuntimeCache();
        // The descriptor sets up the numbered call sites and symbols that the getCallSiteN,
        // getCallSite(n) and getSymbolN accessors return. Reordering its entries would make every
        // body call a different site than it expects.
        initFromDescriptor("attr_reader\uffffF\uffff[]\uffffN\uffffsetVisible\uffffN\uffffto_java\uffffV\uffffgetX\uffffN\uffffto_java\uffffV\uffffsetVisible\uffffN\uffffto_java\uffffV\uffffisVisible\uffffN\uffffto_java\uffffV\uffffhide\uffffV\uffffshow\uffffV\uffffgetY\uffffN\uffffto_java\uffffV\uffffsetLocation\uffffN\uffffto_java\uffffV\uffff+\uffffN\uffffgetX\uffffN\uffffto_java\uffffV\uffff+\uffffN\uffffgetY\uffffN\uffffto_java\uffffV\uffffgetHeight\uffffN\uffffto_java\uffffV\uffffsetLocation\uffffN\uffffto_java\uffffV\uffffgetParent\uffffN\uffffto_java\uffffV\uffffparent\uffffV\uffffremove\uffffN\uffffto_java\uffffV\uffffvalidate\uffffN\uffffrepaint\uffffN\uffffmove\uffffF\uffff[]\uffffN\uffffleft\uffffV\uffff[]\uffffN\ufffftop\uffffV\uffffsetSize\uffffN\uffffto_java\uffffV\uffff[]\uffffN\uffffwidth\uffffV\uffff[]\uffffN\uffffheight\uffffV\uffffleft\uffffV\ufffftop\uffffV\uffffwidth\uffffV\uffffheight\uffffV\uffffgetWidth\uffffN\uffffto_java\uffffV\uffff\002\006\000\000\000\000\000\001\000\000\000\000");

    }
    
    /**
     * The script entry point runs the Shoes module body and returns its result, which is nil.
     */
    @JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static IRubyObject __file__(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 0);
        
        // Passing NULL_ARRAY selects the array overload further down, which checks for zero
        // arguments before running the module body.
        return module__0$RUBY$Shoes($self, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
    /**
     * Instance form required by the script base class; it just supplies this as $self.
     */
    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    public static IRubyObject module__0$RUBY$Shoes(element $self, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        // defineOrGetModuleUnder reopens Shoes if it already exists in the current namespace, so
        // loading twice reuses the same module instead of raising.
        RubyModule shoesModule = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetModuleUnder("Shoes");
        // Pushes a scope whose self and namespace are the Shoes module. The matching
        // postCompiledClass in finally keeps the context's scope stack balanced even if the class
        // body raises.
        context.preCompiledClassDummyScope(shoesModule, $self.getScope0(context, ""));
        try {
            setPosition(context, 1);
            // Because the pushed scope makes Shoes the current namespace, the class defined here
            // becomes Shoes::Element.
            class_1$RUBY$Element($self, context, shoesModule, Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return nil;
    }

    public static IRubyObject class_1$RUBY$Element(element $self, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        // With a null superclass the class is reused if it already exists, or is otherwise created
        // with the default superclass.
        RubyClass elementClass = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("Element", null);
        // Same push and pop pattern as for the module: the class becomes self for the class-level
        // calls and defs below.
        context.preCompiledClassDummyScope(elementClass, $self.getScope1(context, ""));
        try {
            setPosition(context, 2);
            // A class-level call on Element, given the :identifier symbol, made before any method
            // is defined.
            $self.getCallSite0().call(context, elementClass, elementClass, $self.getSymbol0(runtime, "identifier"));
            // Each def binds a Ruby method to the static Java method of the given name in this class
            setPosition(context, 4);
            // initialize uses FrameFullScopeFull because its body stores opts in the dynamic
            // scope. Every other def below uses ScopeNone and reads its arguments directly.
            RuntimeHelpers.def(context, elementClass, $self, "initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("opts"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 4, CallConfiguration.FrameFullScopeFull);
            setPosition(context, 10);
            RuntimeHelpers.def(context, elementClass, $self, "displace", "method__3$RUBY$displace", RuntimeHelpers.constructStringArray("left", "top"), 2, 2, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 10, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 16);
            RuntimeHelpers.def(context, elementClass, $self, "height", "method__4$RUBY$height", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 16, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 22);
            RuntimeHelpers.def(context, elementClass, $self, "hide", "method__5$RUBY$hide", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 22, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 28);
            RuntimeHelpers.def(context, elementClass, $self, "left", "method__6$RUBY$left", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 28, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 34);
            RuntimeHelpers.def(context, elementClass, $self, "move", "method__7$RUBY$move", RuntimeHelpers.constructStringArray("left", "top"), 2, 2, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 34, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 40);
            RuntimeHelpers.def(context, elementClass, $self, "parent", "method__8$RUBY$parent", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 40, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 46);
            // Registered with zero required arguments, matching the Java body, which takes no
            // arguments.
            RuntimeHelpers.def(context, elementClass, $self, "remove", "method__9$RUBY$remove", RuntimeHelpers.constructStringArray("container"), 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 46, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 52);
            RuntimeHelpers.def(context, elementClass, $self, "show", "method__10$RUBY$show", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 52, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 58);
            // This binding of style is followed by another under the same name at 88. Ruby callers
            // therefore reach method__12, and this body is only reachable directly.
            RuntimeHelpers.def(context, elementClass, $self, "style", "method__11$RUBY$style", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 58, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 64);
            RuntimeHelpers.def(context, elementClass, $self, "style", "method__12$RUBY$style", RuntimeHelpers.constructStringArray("styles"), -1, 0, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 64, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 70);
            RuntimeHelpers.def(context, elementClass, $self, "toggle", "method__13$RUBY$toggle", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 70, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 80);
            RuntimeHelpers.def(context, elementClass, $self, "top", "method__14$RUBY$top", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 80, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 86);
            // The value of the last def is the result of the class body, and therefore of the
            // module body that calls it.
            return RuntimeHelpers.def(context, elementClass, $self, "width", "method__15$RUBY$width", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/element.rb", 86, CallConfiguration.FrameFullScopeNone);
        } finally {
            context.postCompiledClass();
        }
        
    }

    @JRubyMethod(name = "initialize", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__2$RUBY$initialize(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        DynamicScope scope = context.getCurrentScope();
        // Raises ArgumentError unless there are zero or one arguments.
        Arity.raiseArgumentError(runtime, args, 0, 1);
        // Returns null, rather than nil, when no argument was passed, so an explicit nil argument
        // is still stored as given.
        IRubyObject opts = RuntimeHelpers.elementOrNull(args, 0);
        // opts defaults to an empty hash
        if (opts != null) {
            scope.setValueZeroDepthZero(opts);
        } else {
            scope.setValueZeroDepthZero(RubyHash.newHash(runtime));
        }
        setPosition(context, 5);
        // Reads opts back from scope slot 0, passes it with the :id symbol through call site 1,
        // and stores the result in @identifier. Element.new with no arguments therefore looks :id
        // up against an empty hash. The assigned value is what initialize returns.
        return $self.setVariable0(runtime, "@identifier", self, $self.getCallSite1().call(context, self, scope.getValueZeroDepthZeroOrNil(nil), $self.getSymbol1(runtime, "id")));
    }

    @JRubyMethod(name = "displace", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__3$RUBY$displace(element $self, ThreadContext context, IRubyObject self, IRubyObject left, IRubyObject top, Block block) {
        IRubyObject nil = context.getRuntime().getNil();
        setPosition(context, 11);
        // Each coordinate is built from two chained calls on self and then combined with left or
        // top by another call site. Call site 14 then receives the result of call site 15 on self
        // along with the two new coordinates.
        return $self.getCallSite(14).call(context, self, $self.getCallSite(15).call(context, self, self), $self.getCallSite(16).call(context, self, $self.getCallSite(17).call(context, self, $self.getCallSite(18).call(context, self, self)), left), $self.getCallSite(19).call(context, self, $self.getCallSite(20).call(context, self, $self.getCallSite(21).call(context, self, self)), top));
    }

    /**
     * Generic entry used when the runtime passes arguments as an array. It raises ArgumentError
     * unless exactly two are given, then delegates to the two-argument body.
     */
    public static IRubyObject method__3$RUBY$displace(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 2);
        return method__3$RUBY$displace($self, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "height", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__4$RUBY$height(element $self, ThreadContext context, IRubyObject self, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 17);
        // The result of one call on self is passed as the receiver of a second call, whose result
        // is returned. left, parent, top and width follow the same two-step shape, each with its
        // own pair of call sites.
        return $self.getCallSite(22).call(context, self, $self.getCallSite(23).call(context, self, self));
    }

    /**
     * Zero-argument overload: any extra argument raises ArgumentError before the body runs.
     */
    public static IRubyObject method__4$RUBY$height(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__4$RUBY$height($self, context, self, block);
    }

    @JRubyMethod(name = "hide", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__5$RUBY$hide(element $self, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        setPosition(context, 23);
        CallSite setVisibleCall = $self.getCallSite2();
        // The receiver of setVisible is obtained from self first, then the call is made with Ruby
        // false. show mirrors this with true.
        IRubyObject target = $self.getCallSite3().call(context, self, self);
        RubyBoolean visible = runtime.getFalse();
        // Lets pending thread events, such as a Thread#raise or kill aimed at this thread, take
        // effect before the call is made.
        context.pollThreadEvents();
        return setVisibleCall.call(context, self, target, visible);
    }

    public static IRubyObject method__5$RUBY$hide(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__5$RUBY$hide($self, context, self, block);
    }

    @JRubyMethod(name = "left", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__6$RUBY$left(element $self, ThreadContext context, IRubyObject self, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 29);
        return $self.getCallSite4().call(context, self, $self.getCallSite5().call(context, self, self));
    }

    public static IRubyObject method__6$RUBY$left(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__6$RUBY$left($self, context, self, block);
    }

    @JRubyMethod(name = "move", frame = true, required = 2, optional = 0, rest = false)
    public static IRubyObject method__7$RUBY$move(element $self, ThreadContext context, IRubyObject self, IRubyObject left, IRubyObject top, Block block) {
        IRubyObject nil = context.getRuntime().getNil();
        setPosition(context, 35);
        // The receiver comes from call site 25 on self, and left and top are passed through
        // unchanged, without the additions that displace performs.
        return $self.getCallSite(24).call(context, self, $self.getCallSite(25).call(context, self, self), left, top);
    }

    public static IRubyObject method__7$RUBY$move(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 2);
        return method__7$RUBY$move($self, context, self, args[0], args[1], block);
    }

    @JRubyMethod(name = "parent", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__8$RUBY$parent(element $self, ThreadContext context, IRubyObject self, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 41);
        return $self.getCallSite(26).call(context, self, $self.getCallSite(27).call(context, self, self));
    }

    public static IRubyObject method__8$RUBY$parent(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__8$RUBY$parent($self, context, self, block);
    }

    @JRubyMethod(name = "remove", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__9$RUBY$remove(element $self, ThreadContext context, IRubyObject self, Block block) {
        context.getRuntime().getNil();
        // the container is taken before the component leaves it
        setPosition(context, 47);
        // The container is captured once and reused by the three calls below, so they all act on
        // the same object even after the element has been detached from it.
        IRubyObject container = $self.getCallSite(28).call(context, self, self);
        setPosition(context, 48);
        // Call site 29 on the container receives the result of a call on self, which is evaluated
        // first.
        $self.getCallSite(29).call(context, self, container, $self.getCallSite(30).call(context, self, self));
        setPosition(context, 49);
        $self.getCallSite(31).call(context, self, container);
        setPosition(context, 50);
        // The last of the container calls gives remove its return value.
        return $self.getCallSite(32).call(context, self, container);
    }

    public static IRubyObject method__9$RUBY$remove(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__9$RUBY$remove($self, context, self, block);
    }

    @JRubyMethod(name = "show", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__10$RUBY$show(element $self, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        runtime.getNil();
        setPosition(context, 53);
        CallSite setVisibleCall = $self.getCallSite6();
        IRubyObject target = $self.getCallSite7().call(context, self, self);
        RubyBoolean visible = runtime.getTrue();
        context.pollThreadEvents();
        return setVisibleCall.call(context, self, target, visible);
    }

    public static IRubyObject method__10$RUBY$show(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__10$RUBY$show($self, context, self, block);
    }

    @JRubyMethod(name = "style", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__11$RUBY$style(element $self, ThreadContext context, IRubyObject self, Block block) {
        // Returns nil without reading or changing anything.
        return context.getRuntime().getNil();
    }

    public static IRubyObject method__11$RUBY$style(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__11$RUBY$style($self, context, self, block);
    }

    @JRubyMethod(name = "style", frame = true, required = 0, optional = 1, rest = false)
    public static IRubyObject method__12$RUBY$style(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        IRubyObject styles;
        // Raises ArgumentError for more than one argument. With none, styles becomes an empty
        // hash, so every value falls back to the element's own.
        Arity.raiseArgumentError(runtime, args, 0, 1);
        IRubyObject stylesArg = RuntimeHelpers.elementOrNull(args, 0);
        if (stylesArg != null) {
            styles = stylesArg;
        } else {
            styles = RubyHash.newHash(runtime);
        }
        // a style that is not given keeps the element's own value
        setPosition(context, 65);
        IRubyObject left = $self.getCallSite(34).call(context, self, styles, $self.getSymbol2(runtime, "left"));
        // isTrue is false for both nil and false, so a style given as false is treated like a
        // missing one. For example, {:left => 10} yields left = 10, while top falls back to the
        // value the call on self returns.
        if (!left.isTrue()) left = $self.getCallSite(35).call(context, self, self);
        IRubyObject top = $self.getCallSite(36).call(context, self, styles, $self.getSymbol3(runtime, "top"));
        if (!top.isTrue()) top = $self.getCallSite(37).call(context, self, self);
        // Position is applied before size, so the size lookups below run after the element has
        // already moved.
        $self.getCallSite(33).call(context, self, self, left, top);
        setPosition(context, 66);
        IRubyObject width = $self.getCallSite(40).call(context, self, styles, $self.getSymbol4(runtime, "width"));
        if (!width.isTrue()) width = $self.getCallSite(41).call(context, self, self);
        IRubyObject height = $self.getCallSite(42).call(context, self, styles, $self.getSymbol5(runtime, "height"));
        if (!height.isTrue()) height = $self.getCallSite(43).call(context, self, self);
        // The size call is made on an object obtained from self, not on self itself.
        $self.getCallSite(38).call(context, self, $self.getCallSite(39).call(context, self, self), width, height);
        setPosition(context, 67);
        // Rather than echoing the input, the returned hash is rebuilt from fresh calls on self, so
        // it reflects whatever values were actually applied. Its first three pairs come from
        // constructHash.
        RubyHash hash = RuntimeHelpers.constructHash(runtime, $self.getSymbol2(runtime, "left"), $self.getCallSite(44).call(context, self, self), $self.getSymbol3(runtime, "top"), $self.getCallSite(45).call(context, self, self), $self.getSymbol4(runtime, "width"), $self.getCallSite(46).call(context, self, self));
        // The height pair is added separately. Because the key is a symbol, the string-key check
        // does not copy it.
        hash.fastASetCheckString(runtime, $self.getSymbol5(runtime, "height"), $self.getCallSite(47).call(context, self, self));
        return hash;
    }

    @JRubyMethod(name = "toggle", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__13$RUBY$toggle(element $self, ThreadContext context, IRubyObject self, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 71);
        IRubyObject result;
        // The condition is the truthiness of call site 8 applied to the result of call site 9 on
        // self. A truthy result takes the first branch.
        if ($self.getCallSite8().call(context, self, $self.getCallSite9().call(context, self, self)).isTrue()) {
            setPosition(context, 72);
            result = $self.getCallSite(10).call(context, self, self);
        } else {
            setPosition(context, 74);
            result = $self.getCallSite(11).call(context, self, self);
        }
        // toggle returns whatever the chosen branch's call returned.
        return result;
    }

    public static IRubyObject method__13$RUBY$toggle(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__13$RUBY$toggle($self, context, self, block);
    }

    @JRubyMethod(name = "top", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__14$RUBY$top(element $self, ThreadContext context, IRubyObject self, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 81);
        return $self.getCallSite(12).call(context, self, $self.getCallSite(13).call(context, self, self));
    }

    public static IRubyObject method__14$RUBY$top(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__14$RUBY$top($self, context, self, block);
    }

    @JRubyMethod(name = "width", frame = true, required = 0, optional = 0, rest = false)
    public static IRubyObject method__15$RUBY$width(element $self, ThreadContext context, IRubyObject self, Block block) {
        context.getRuntime().getNil();
        setPosition(context, 87);
        return $self.getCallSite(48).call(context, self, $self.getCallSite(49).call(context, self, self));
    }

    public static IRubyObject method__15$RUBY$width(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__15$RUBY$width($self, context, self, block);
    }

    
    /**
     * Array overload for the class body. It raises ArgumentError unless the array is empty.
     */
    public static IRubyObject class_1$RUBY$Element(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        Arity.checkArgumentCount(runtime, args, 0, 0);
        return class_1$RUBY$Element($self, context, self, block);
    }
    
    /**
     * This overload is the one __file__ calls, with an empty array.
     */
    public static IRubyObject module__0$RUBY$Shoes(element $self, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        Arity.checkArgumentCount(runtime, args, 0, 0);
        return module__0$RUBY$Shoes($self, context, self, block);
    }
    
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            // preLoad and postLoad bracket the script run, and the finally block makes sure
            // postLoad runs even when the body raises.
            RuntimeHelpers.preLoad(context, new String[0]);
            return __file__(this, context, self, args, block);
        } finally {
            RuntimeHelpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        element script = new element();
        // Uses the location of this compiled class, found through the class loader, as the
        // script's filename in place of the Ruby path set by the constructor.
        script.setFilename(element.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/element.class").toString());
        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);
        // A new, separate Ruby runtime whose ARGV holds the command-line arguments. The script is
        // then run with that runtime's top-level self as self.
        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

}

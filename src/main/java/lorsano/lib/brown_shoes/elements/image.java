/*
 * Defines a Ruby class Image inside a Shoes module on a JRuby runtime, subclassing Element, with
 * initialize and to_java methods. Loading goes through load to __file__, which opens Shoes, which
 * opens Image. The class body makes one class-level call with :image and registers both methods.
 * initialize turns path into a picture, wraps it into the value kept in @image and hands that to
 * parent, and to_java passes @image to one further call site.
 */
package lorsano.lib.brown_shoes.elements;

import org.jruby.Ruby;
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
import org.jruby.runtime.ThreadContext;
import org.jruby.runtime.builtin.IRubyObject;

public class image extends AbstractScript {

    /**
     * Prepares the runtime cache that every call-site, constant and symbol getter reads. No string
     * slots are filled, because this class body passes no strings.
     */
    public image() {
        this.filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/image.rb";
        this.runtimeCache = new RuntimeCache();
        initFromDescriptor("attr_reader\uffffF\uffffsuper\uffffS\uffffread\uffffN\uffffImageIO\uffffN\uffffimageio\uffffN\uffffjavax\uffffV\uffffnew\uffffN\uffffFile\uffffN\uffffio\uffffN\uffffjava\uffffV\uffffnew\uffffN\uffffJLabel\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffffnew\uffffN\uffffImageIcon\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffffadd\uffffN\uffffto_java\uffffN\uffff\002\001\000\001\000\000\002\001\000\000\000\000");
    }

    private static void setPosition(ThreadContext context, int line) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/image.rb", line);
    }

    /**
     * Ignores its own arguments and opens Shoes with an empty array, so the array overload's
     * zero-count check passes.
     */
    @JRubyMethod(
            name = {"__file__"},
            frame = true,
            required = 0,
            optional = 0,
            rest = true
    )
    public static IRubyObject __file__(image script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        IRubyObject nil = context.getRuntime().getNil();
        setPosition(context, 0);
        return module__0$RUBY$Shoes(script, context, self, IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }

    public IRubyObject __file__(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        return __file__(this, context, self, args, block);
    }

    /**
     * Creates or reopens Shoes and runs its body in that module's scope. The finally block pops
     * the scope even if defining Image raises, and the method returns nil whatever the body
     * produced.
     */
    public static IRubyObject module__0$RUBY$Shoes(image script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyModule shoesModule = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetModuleUnder("Shoes");
        context.preCompiledClassDummyScope(shoesModule, script.getScope0(context, ""));

        try {
            setPosition(context, 1);
            class_1$RUBY$Image(script, context, script.getConstant0(context, "Element"), Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }

        return nil;
    }

    /**
     * Turns self, the Element constant found in Shoes, into the superclass and defines or reopens
     * Image under the current namespace. Its body then runs in Image's own scope until
     * postCompiledClass.
     */
    public static IRubyObject class_1$RUBY$Image(image script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        RubyClass superClass = RuntimeHelpers.prepareSuperClass(runtime, self);
        RubyClass imageClass = RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("Image", superClass);
        context.preCompiledClassDummyScope(imageClass, script.getScope1(context, ""));

        try {
            setPosition(context, 2);
            script.getCallSite0().call(context, imageClass, imageClass, script.getSymbol0(runtime, "image"));
            setPosition(context, 4);
            // initialize takes path and parent as required arguments and opts as optional, with
            // myPicture as a further local. The scope-free configuration fits because all four
            // live in Java locals.
            RuntimeHelpers.def(context, imageClass, script, "initialize", "method__2$RUBY$initialize", RuntimeHelpers.constructStringArray("path", "parent", "opts", "myPicture"), -3, 2, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/image.rb", 4, CallConfiguration.FrameFullScopeNone);
            setPosition(context, 11);
            // The result of defining to_java becomes the class body's result.
            return RuntimeHelpers.def(context, imageClass, script, "to_java", "method__3$RUBY$to_java", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/image.rb", 11, CallConfiguration.FrameFullScopeNone);
        } finally {
            context.postCompiledClass();
        }
    }

    @JRubyMethod(
            name = {"initialize"},
            frame = true,
            required = 2,
            optional = 1,
            rest = false
    )
    public static IRubyObject method__2$RUBY$initialize(image script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        Arity.raiseArgumentError(runtime, args, 2, 3);
        IRubyObject path = args[0];
        IRubyObject parent = args[1];
        IRubyObject opts = RuntimeHelpers.elementOrNull(args, 2);
        // Only an absent third argument is replaced by an empty hash; an explicit nil stays nil
        // and reaches call site 1 unchanged.
        if (opts == null) {
            opts = RubyHash.newHash(runtime);
        }

        setPosition(context, 5);
        script.getCallSite1().call(context, self, self, opts, block);
        setPosition(context, 6);
        IRubyObject myPicture = script.getCallSite2().call(context, self, script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, self))), script.getCallSite6().call(context, self, script.getCallSite7().call(context, self, script.getCallSite8().call(context, self, script.getCallSite9().call(context, self, self))), path));
        setPosition(context, 7);
        script.setVariable0(runtime, "@image", self, script.getCallSite(10).call(context, self, script.getCallSite(11).call(context, self, script.getCallSite(12).call(context, self, script.getCallSite(13).call(context, self, self))), script.getCallSite(14).call(context, self, script.getCallSite(15).call(context, self, script.getCallSite(16).call(context, self, script.getCallSite(17).call(context, self, self))), myPicture)));
        setPosition(context, 8);
        // Hands @image to parent through call site 18, and that call's result becomes initialize's
        // return value. If this step raises, @image has already been set.
        return script.getCallSite(18).call(context, self, parent, script.getVariable0(runtime, "@image", self));
    }

    @JRubyMethod(
            name = {"to_java"},
            frame = true,
            required = 0,
            optional = 0,
            rest = false
    )
    public static IRubyObject method__3$RUBY$to_java(image script, ThreadContext context, IRubyObject self, Block block) {
        Ruby runtime = context.getRuntime();
        IRubyObject nil = runtime.getNil();
        setPosition(context, 12);
        return script.getCallSite(19).call(context, self, script.getVariable1(runtime, "@image", self));
    }

    /**
     * checkArgumentCount with 0 rejects any argument before the block-only to_java body runs.
     */
    public static IRubyObject method__3$RUBY$to_java(image script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        RuntimeHelpers.checkArgumentCount(context, args, 0);
        return method__3$RUBY$to_java(script, context, self, block);
    }

    public static IRubyObject class_1$RUBY$Image(image script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return class_1$RUBY$Image(script, context, self, block);
    }

    public static IRubyObject module__0$RUBY$Shoes(image script, ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        return module__0$RUBY$Shoes(script, context, self, block);
    }

    /**
     * postLoad runs in finally, so the load state from preLoad is undone even when the body
     * raises.
     */
    public IRubyObject load(ThreadContext context, IRubyObject self, IRubyObject[] args, Block block) {
        try {
            RuntimeHelpers.preLoad(context, new String[0]);
            return __file__(this, context, self, args, block);
        } finally {
            RuntimeHelpers.postLoad(context);
        }
    }

    /**
     * Runs the script standalone with the command-line arguments as ARGV, on a fresh runtime and
     * with the top-level object as self.
     */
    public static void main(String[] args) {
        image script = new image();
        script.setFilename(image.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/image.class").toString());

        RubyInstanceConfig config = new RubyInstanceConfig();
        config.setArgv(args);

        Ruby ruby = Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), IRubyObject.NULL_ARRAY, Block.NULL_BLOCK);
    }
}

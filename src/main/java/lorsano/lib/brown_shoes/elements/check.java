package lorsano.lib.brown_shoes.elements;

/**
 * Check element.
 */
public class check extends org.jruby.ast.executable.AbstractScript {
    private static void setPosition(org.jruby.runtime.ThreadContext context, int position) {
        context.setFileAndLine("lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/check.rb", position);
    }

    public check() {
        this.filename = "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/check.rb";
        super.runtimeCache = new org.jruby.ast.executable.RuntimeCache();
        this.initFromDescriptor("attr_reader\uffffF\uffffsuper\uffffS\uffffnew\uffffN\uffffJCheckBox\uffffN\uffffswing\uffffN\uffffjavax\uffffV\uffffnil?\uffffN\uffffaddActionListener\uffffN\uffffadd\uffffN\uffffisSelected\uffffN\uffffsetSelected\uffffN\uffffto_java\uffffN\uffff\002\001\000\001\000\000\006\001\000\000\000\000");
    }

    @org.jruby.anno.JRubyMethod(name = "__file__", frame = true, required = 0, optional = 0, rest = true)
    public static org.jruby.runtime.builtin.IRubyObject __file__(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        setPosition(context, 0);
        $ruby$result = module__0$RUBY$Shoes(script, context, self, org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
        return $ruby$result;
}
    @Override
    public org.jruby.runtime.builtin.IRubyObject __file__(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        return __file__(this, context, self, args, block);
    }
    
    /**
     * Defines the Shoes module.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The object.
     * @parameter org.jruby.runtime.Block block
     * @returns org.jruby.runtime.builtin.IRubyObject nil.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Shoes(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        org.jruby.RubyModule $ruby$class;
        context.preCompiledClassDummyScope($ruby$class = org.jruby.javasupport.util.RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetModuleUnder("Shoes"), script.getScope0(context, ""));
        try {
            setPosition(context, 1);
            class_1$RUBY$Check(script, context, script.getConstant0(context, "Element"), org.jruby.runtime.Block.NULL_BLOCK);
        } finally {
            context.postCompiledClass();
        }
        return nil;
    }
    
    /**
     * Defines the Check class.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject parent The parent class.
     * @parameter org.jruby.runtime.Block block
     * @returns org.jruby.runtime.builtin.IRubyObject The result of the last method definition.
     */
    public static org.jruby.runtime.builtin.IRubyObject class_1$RUBY$Check(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject parent, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        org.jruby.RubyClass superclazz = org.jruby.javasupport.util.RuntimeHelpers.prepareSuperClass(runtime, parent);
        org.jruby.RubyClass checkClass;
        context.preCompiledClassDummyScope(checkClass = org.jruby.javasupport.util.RuntimeHelpers.prepareClassNamespace(context, nil).defineOrGetClassUnder("Check", superclazz), script.getScope1(context, ""));
        try {
            setPosition(context, 2);
            script.getCallSite0().call(context, checkClass, checkClass, script.getSymbol0(runtime, "check"));
            setPosition(context, 4);
            org.jruby.javasupport.util.RuntimeHelpers.def(context, checkClass, script, "initialize", "method__2$RUBY$initialize", org.jruby.javasupport.util.RuntimeHelpers.constructStringArray("parent", "opts", ""), -2, 1, 1, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/check.rb", 4, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
            setPosition(context, 12);
            org.jruby.javasupport.util.RuntimeHelpers.def(context, checkClass, script, "checked?", "method__3$RUBY$checked_p_", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/check.rb", 12, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
            setPosition(context, 16);
            org.jruby.javasupport.util.RuntimeHelpers.def(context, checkClass, script, "checked=", "method__4$RUBY$checked_equal_", org.jruby.javasupport.util.RuntimeHelpers.constructStringArray("selected"), 1, 1, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/check.rb", 16, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
            setPosition(context, 20);
            $ruby$result = org.jruby.javasupport.util.RuntimeHelpers.def(context, checkClass, script, "to_java", "method__5$RUBY$to_java", new String[0], 0, 0, 0, -1, "lib/ruby/brown_shoes-0.0.0/lib/brown_shoes/elements/check.rb", 20, org.jruby.internal.runtime.methods.CallConfiguration.FrameFullScopeNone);
        } finally {
            context.postCompiledClass();
        }
        return $ruby$result;
    }
    
    /**
     * Initialize the Check element.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The check instance.
     * @parameter org.jruby.runtime.builtin.IRubyObject[] args The parameters.
     * @parameter org.jruby.runtime.Block block The block, if any.
     * @returns org.jruby.runtime.builtin.IRubyObject The new check.
     */
    @org.jruby.anno.JRubyMethod(name = "initialize", frame = true, required = 1, optional = 1, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__2$RUBY$initialize(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        org.jruby.runtime.builtin.IRubyObject parent = nil;
        org.jruby.runtime.builtin.IRubyObject opts = nil;
        org.jruby.runtime.Arity.raiseArgumentError(runtime, args, 1, 2);
        parent = args[0];
        opts = org.jruby.javasupport.util.RuntimeHelpers.elementOrNull(args, 1);
        opts = (opts != null)?opts:org.jruby.RubyHash.newHash(runtime);
        org.jruby.runtime.builtin.IRubyObject blk = org.jruby.javasupport.util.RuntimeHelpers.processBlockArgument(runtime, block);
        {
            setPosition(context, 5);
            script.getCallSite1().call(context, self, self, opts, block);
            setPosition(context, 6);
            script.setVariable0(runtime, "@check", self, script.getCallSite2().call(context, self, script.getCallSite3().call(context, self, script.getCallSite4().call(context, self, script.getCallSite5().call(context, self, self)))));
            setPosition(context, 7);
            if(!script.getCallSite6().call(context, self, blk).isTrue()) {
                script.getCallSite7().call(context, self, script.getVariable0(runtime, "@check", self), org.jruby.javasupport.util.RuntimeHelpers.getBlockFromBlockPassBody(blk, block));
            }
            setPosition(context, 8);
            script.getCallSite8().call(context, self, parent, script.getVariable1(runtime, "@check", self));
            setPosition(context, 9);
            $ruby$result = script.getVariable2(runtime, "@check", self);
        }
        return $ruby$result;
    }
    
    /**
     * Whether or not the element has been checked.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The check instance.
     * @parameter org.jruby.runtime.Block block The block, if any.
     * @returns org.jruby.runtime.builtin.IRubyObject The result.
     */
    @org.jruby.anno.JRubyMethod(name = "checked?", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$checked_p_(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        {
            setPosition(context, 13);
            $ruby$result = script.getCallSite9().call(context, self, script.getVariable3(runtime, "@check", self));
        }
        return $ruby$result;
    }
    
    /**
     * Whether or not the element has been checked.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The check instance.
     * @parameter org.jruby.runtime.builtin.IRubyObject[] args The arguments, if any.
     * @parameter org.jruby.runtime.Block block The block, if any.
     * @returns org.jruby.runtime.builtin.IRubyObject The result.
     */
    public static org.jruby.runtime.builtin.IRubyObject method__3$RUBY$checked_p_(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
        $ruby$result = method__3$RUBY$checked_p_(script, context, self, block);
        return $ruby$result;
    }

    /**
     * Sets the value of the check.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The check instance.
     * @parameter org.jruby.runtime.builtin.IRubyObject selected The value.
     * @parameter org.jruby.runtime.Block block The block, if any.
     * @returns org.jruby.runtime.builtin.IRubyObject The result.
     */
    @org.jruby.anno.JRubyMethod(name = "checked=", frame = true, required = 1, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$checked_equal_(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject selected, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        {
            setPosition(context, 17);
            $ruby$result = script.getCallSite(10).call(context, self, script.getVariable4(runtime, "@check", self), selected);
        }
        return $ruby$result;
    }

    /**
     * Sets the value of the check.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The check instance.
     * @parameter org.jruby.runtime.builtin.IRubyObject[] args The arguments, if any.
     * @parameter org.jruby.runtime.Block block The block, if any.
     * @returns org.jruby.runtime.builtin.IRubyObject The result.
     */
    public static org.jruby.runtime.builtin.IRubyObject method__4$RUBY$checked_equal_(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 1);
        $ruby$result = method__4$RUBY$checked_equal_(script, context, self, args[0], block);
        return $ruby$result;
    }

    /**
     * Returns the Java equivalent of the element.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The check object.
     * @parameter org.jruby.runtime.Block block The block, if any.
     * @returns org.jruby.runtime.builtin.IRubyObject The result.
     */
    @org.jruby.anno.JRubyMethod(name = "to_java", frame = true, required = 0, optional = 0, rest = false)
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$to_java(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.Ruby runtime = context.getRuntime();
        org.jruby.runtime.builtin.IRubyObject nil = runtime.getNil();
        {
            setPosition(context, 21);
            $ruby$result = script.getCallSite(11).call(context, self, script.getVariable5(runtime, "@check", self));
        }
        return $ruby$result;
    }

    /**
     * Returns the Java equivalent of the element.
     * 
     * @parameter check script The script.
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The check object.
     * @parameter org.jruby.runtime.builtin.IRubyObject[] args The arguments, if any.
     * @parameter org.jruby.runtime.Block block The block, if any.
     * @returns org.jruby.runtime.builtin.IRubyObject The result.
     */
    public static org.jruby.runtime.builtin.IRubyObject method__5$RUBY$to_java(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.javasupport.util.RuntimeHelpers.checkArgumentCount(context, args, 0);
        $ruby$result = method__5$RUBY$to_java(script, context, self, block);
        return $ruby$result;
    }
    
    /**
     * Defines the Check class.
     * 
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject parent The parent class.
     * @returns org.jruby.runtime.builtin.IRubyObject The result of the last method definition.
     */
    public static org.jruby.runtime.builtin.IRubyObject class_1$RUBY$Check(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject parent, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        $ruby$result = class_1$RUBY$Check(script, context, parent, block);
        return $ruby$result;
    }

    /**
     * Defines the Shoes module.
     * 
     * @parameter org.jruby.runtime.ThreadContext context The context.
     * @parameter org.jruby.runtime.builtin.IRubyObject self The object.
     * @returns org.jruby.runtime.builtin.IRubyObject nil.
     */
    public static org.jruby.runtime.builtin.IRubyObject module__0$RUBY$Shoes(check script, org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        org.jruby.runtime.builtin.IRubyObject $ruby$result;
        org.jruby.runtime.Arity.checkArgumentCount(context.getRuntime(), args, 0, 0);
        $ruby$result = module__0$RUBY$Shoes(script, context, self, block);
        return $ruby$result;
    }

    public org.jruby.runtime.builtin.IRubyObject load(org.jruby.runtime.ThreadContext context, org.jruby.runtime.builtin.IRubyObject self, org.jruby.runtime.builtin.IRubyObject[] args, org.jruby.runtime.Block block) {
        try {
            org.jruby.javasupport.util.RuntimeHelpers.preLoad(context, new String[]{});
            return __file__(this, context, self, args, block);
        } finally {
            org.jruby.javasupport.util.RuntimeHelpers.postLoad(context);
        }
    }

    public static void main(String[] args) {
        check script = new check();
        script.setFilename(check.class.getClassLoader().getResource("lorsano/lib/brown_shoes/elements/check.class").toString());
        org.jruby.RubyInstanceConfig config = new org.jruby.RubyInstanceConfig();
        config.setArgv(args);
        org.jruby.Ruby ruby = org.jruby.Ruby.newInstance(config);
        script.load(ruby.getCurrentContext(), ruby.getTopSelf(), org.jruby.runtime.builtin.IRubyObject.NULL_ARRAY, org.jruby.runtime.Block.NULL_BLOCK);
    }
}

# Shoes.app and its layouts: the window, stack and flow, and the sizes they take from
# :width and :height.
require "brown_shoes"
require "spec/autorun"

describe "Shoes.app" do
  before :all do
    @sized = Shoes.app(:width => 500, :height => 300) { @self_in_block = self; button }
    @unsized = Shoes.app(:width => 500) { button }
  end

  it "runs its block with the app as self and ends the program when its window is closed" do
    @sized.instance_variable_get(:@self_in_block).should eql(@sized)
    @sized.frame.getDefaultCloseOperation.should == javax.swing.JFrame::EXIT_ON_CLOSE
  end

  it "sizes its window to :width and :height only when both are given" do
    [@sized.frame.getWidth, @sized.frame.getHeight].should == [500, 300]
    @unsized.frame.getSize.should == @unsized.frame.getPreferredSize
  end

  after :all do
    @sized.frame.dispose
    @unsized.frame.dispose
  end
end

describe "stack and flow" do
  before :all do
    @gui = Shoes.app do
      stack(:width => 300, :height => 200) do
        button :text => "a", :id => "s1"
        button :text => "b", :id => "s2"
      end
      flow(:width => 300) do
        button :text => "c", :id => "f1"
        button :text => "d", :id => "f2"
      end
    end
    @s1, @s2, @f1, @f2 = %w(s1 s2 f1 f2).map { |id| @gui.elements[id] }
  end

  it "lay a stack's elements out top to bottom and a flow's left to right" do
    @s2.top.should == @s1.top + @s1.height
    @f2.left.should == @f1.left + @f1.width
  end

  it "add each panel where it is called" do
    @gui.frame.getContentPane.getComponent(0).getComponents.to_a.should == [@s1.parent, @f1.parent]
  end

  it "set a panel's size only when both :width and :height are given" do
    @s1.parent.getPreferredSize.should == java.awt.Dimension.new(300, 200)
    @f1.parent.isPreferredSizeSet.should == false
  end

  after :all do
    @gui.frame.dispose
  end
end

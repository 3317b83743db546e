# The elements' own jobs and defaults: button, edit_line, text_box, check, and the element
# methods every one of them has.
require "brown_shoes"
require "spec/autorun"

describe "Elements" do
  before :all do
    @gui = Shoes.app do
      button :id => "button"
      edit_line :id => "line"
      text_box :id => "box"
      check(:id => "check") { @check_clicked = true }
    end
    # a window of their own, which the 40 rows of "box" do not stretch
    @scrolling = Shoes.app do
      text_box :id => "log", :width => 20, :height => 3, :scroll => true, :bottom => true
      text_box :id => "scrolled", :width => 20, :height => 3, :scroll => true
    end
    @elements = @gui.elements.merge(@scrolling.elements)
  end

  it "give an element the defaults of the options it is not given" do
    @elements["button"].to_java.getText.should == "Button"
    line = @elements["line"].to_java
    [line.getText, line.getPreferredSize].should == ["", java.awt.Dimension.new(100, 25)]
    [@elements["box"].to_java.getRows, @elements["box"].to_java.getColumns].should == [40, 40]
  end

  it "read and replace an edit line's text" do
    @elements["line"].replace("Hello")
    @elements["line"].text.should == "Hello"
  end

  it "put a text box in a scroll pane with a vertical bar only with :scroll" do
    @elements["box"].scrollpane.should == nil
    @elements["box"].to_java.getParent.should == @elements["button"].parent
    log = @elements["log"]
    log.to_java.getParent.getParent.should == log.scrollpane
    log.scrollpane.getVerticalScrollBarPolicy.should == javax.swing.JScrollPane::VERTICAL_SCROLLBAR_ALWAYS
  end

  it "append text to a text box, which with :bottom scrolls to its end" do
    boxes = [@elements["log"], @elements["scrolled"]]
    # as a button's block would, on the event thread; with the caret put back at the start, only
    # :bottom scrolls; the last call lets the scrolls Swing puts off run before the checks
    javax.swing.SwingUtilities.invokeAndWait do
      boxes.each { |box| 20.times { |i| box.append("line #{i}\n") }; box.to_java.setCaretPosition(0) }
    end
    javax.swing.SwingUtilities.invokeAndWait { boxes.each { |box| box.append(:end) } }
    javax.swing.SwingUtilities.invokeAndWait {}
    text = (0...20).map { |i| "line #{i}\n" }.join + "end"
    boxes.map { |box| box.to_java.getText }.should == [text, text]
    log, scrolled = boxes.map { |box| box.scrollpane.getViewport }
    (log.getViewPosition.y + log.getExtentSize.height).should == log.getView.getPreferredSize.height
    scrolled.getViewPosition.y.should == 0
  end

  it "run a check's block when it is clicked, with the app as self" do
    check = @elements["check"]
    check.to_java.doClick
    [check.checked?, @gui.instance_variable_get(:@check_clicked)].should == [true, true]
  end

  after :all do
    @gui.frame.dispose
    @scrolling.frame.dispose
  end
end

describe "Element methods" do
  before :all do
    @gui = Shoes.app do
      button :text => "one", :id => "one"
      button :text => "two", :id => "two"
    end
    @one, @two = @gui.elements["one"], @gui.elements["two"]
  end

  it "give the component's width, height and parent" do
    size = @one.to_java.getPreferredSize
    [@one.width, @one.height].should == [size.width, size.height]
    @one.parent.should == @gui.frame.getContentPane.getComponent(0)
  end

  # on the event thread, as a button's block would: there, the new window's own pending layout
  # cannot put the element back between a move and the checks
  it "move an element to a place, and by an offset" do
    places = []
    javax.swing.SwingUtilities.invokeAndWait do
      @one.move(10, 20)
      places << [@one.left, @one.top]
      @one.displace(5, -3)
      places << [@one.left, @one.top]
    end
    places.should == [[10, 20], [15, 17]]
  end

  it "apply the styles given, keep the others, and return all four" do
    now = styled = nil
    javax.swing.SwingUtilities.invokeAndWait do
      now = {:left => @two.left, :top => @two.top, :width => @two.width, :height => @two.height}
      styled = [@two.style({}), @two.style(:left => 1, :height => 9)]
    end
    styled.should == [now, now.merge(:left => 1, :height => 9)]
  end

  it "remove an element from its parent, which lays itself out again" do
    panel = @one.parent
    @one.remove
    [@one.to_java.getParent, panel.getComponentCount, @two.left].should == [nil, 1, 0]
  end

  after :all do
    @gui.frame.dispose
  end
end

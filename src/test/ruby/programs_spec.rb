# The start main and the three programs in lorsano/testing, each run as its main() runs it:
# its compiled script loaded from the folder it starts in.
require "brown_shoes"
require "spec/autorun"

CLASSES = File.expand_path("../../../target/classes", File.dirname(__FILE__))

# every component inside a container, depth first
def components(container)
  container.getComponents.to_a.map { |c| [c] + components(c) }.flatten
end

# Loads a program's script from its folder; returns the components of the window it opened.
def start(folder, script)
  Dir.chdir(File.join(CLASSES, folder)) { require File.join(CLASSES, folder, script) }
  components(java.awt.Frame.getFrames.to_a.last)
end

def find(parts, type, text = nil)
  parts.find { |c| c.kind_of?(type) && (text.nil? || c.getText == text) }
end

describe "The programs" do
  it "main shows one button, labelled Button" do
    buttons = start(".", "main").select { |c| c.kind_of?(javax.swing.JButton) }
    buttons.map { |b| b.getText }.should == ["Button"]
  end

  it "testing's buttons put Hello and Goodbye into its edit line" do
    parts = start("lorsano/testing", "testing")
    line = find(parts, javax.swing.JTextField)
    find(parts, javax.swing.JButton, "Change to Hello").doClick
    line.getText.should == "Hello"
    find(parts, javax.swing.JButton, "Change to Goodbye").doClick
    line.getText.should == "Goodbye"
  end

  it "interpreter evaluates each prompt in one container and appends it with its result" do
    parts = start("lorsano/testing", "interpreter")
    box, prompt = find(parts, javax.swing.JTextArea), find(parts, javax.swing.JTextField)
    enter = find(parts, javax.swing.JButton, "Send")
    # its text box has no height before the window is laid out: no opening lines
    box.getText.should == ""
    ["x = 6 * 7", "x + 1", "", "x"].each do |line|
      javax.swing.SwingUtilities.invokeAndWait { prompt.setText(line); enter.doClick }
    end
    box.getText.should == "Hepcat>x = 6 * 7\n=>42\nHepcat>x + 1\n=>43\nHepcat>\n=>\nHepcat>x\n=>42\n"
  end

  # image_test reads images/shoe.jpg relative to the Java process's own folder, so it runs in a
  # process of its own, started there
  it "image_test shows the placeholder picture" do
    show = 'require "image_test"; puts java.awt.Frame.getFrames[0].getContentPane.getComponent(0).' +
      'getComponent(0).getIcon.getIconWidth; exit'
    args = File.expand_path("../../../jvm.args", File.dirname(__FILE__))
    process = java.lang.ProcessBuilder.new(["java", "@#{args}", "-cp", java.lang.System.getProperty("java.class.path"),
      "org.jruby.Main", "-I", "../lib", "-e", show]).directory(java.io.File.new(CLASSES, "lorsano/testing")).
      redirectErrorStream(true).start
    output = process.getInputStream.to_io.read
    [process.waitFor, output].should == [0, "64\n"]
  end

  after :all do
    java.awt.Frame.getFrames.each { |frame| frame.dispose }
  end
end

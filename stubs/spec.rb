# A stand-in for the part of RSpec 1 that the specs call, as no reachable registry serves
# RSpec 1 ("spec", "spec/autorun"): Spec::Runner.configure, describe, it, before(:all),
# after(:all), should with a matcher or with ==, eql and have_key. Spec::Runner.run runs
# every example, reports each failure with its description and ends with "N passed, N failed".
module Spec
  class ExpectationNotMetError < StandardError; end

  module Matchers
    class Matcher
      def initialize(description, expected, &test)
        @description, @expected, @test = description, expected, test
      end

      def matches?(actual)
        @actual = actual
        @test.call(actual, @expected)
      end

      def failure_message
        "expected #{@actual.inspect} to #{@description} #{@expected.inspect}"
      end
    end

    def eql(expected)
      Matcher.new("eql", expected) { |actual, wanted| actual.eql?(wanted) }
    end

    def have_key(key)
      Matcher.new("have key", key) { |actual, wanted| actual.has_key?(wanted) }
    end
  end

  # what `should` with no matcher returns: `actual.should == expected`
  class PositiveOperator
    def initialize(actual)
      @actual = actual
    end

    def ==(expected)
      return true if @actual == expected
      raise ExpectationNotMetError, "expected #{expected.inspect}, got #{@actual.inspect} (using ==)"
    end
  end

  class ExampleGroup
    def initialize(description)
      @description, @examples, @befores, @afters = description, [], [], []
    end

    def before(scope = :all, &block)
      @befores << block
    end

    def after(scope = :all, &block)
      @afters << block
    end

    def it(description, &block)
      @examples << [description, block]
    end

    # Runs the before(:all) blocks, each example and the after(:all) blocks on one object, so
    # that what a before block sets is seen by the examples; returns [passed, failures].
    def run
      context = Object.new
      context.extend(Matchers)
      failures = []
      begin
        @befores.each { |block| context.instance_eval(&block) }
      rescue Exception => e
        return [0, @examples.map { |description, block| ["#{@description} #{description}", e] }]
      end
      @examples.each do |description, block|
        begin
          context.instance_eval(&block)
        rescue Exception => e
          failures << ["#{@description} #{description}", e]
        end
      end
      begin
        @afters.each { |block| context.instance_eval(&block) }
      rescue Exception => e
        failures << ["#{@description} after(:all)", e]
      end
      [@examples.size - failures.size, failures]
    end
  end

  module Runner
    def self.configure
      yield self
    end

    def self.groups
      @groups ||= []
    end

    # Runs every group; true when no example failed.
    def self.run
      passed, failed = 0, 0
      groups.each do |group|
        group_passed, failures = group.run
        passed += group_passed
        failed += failures.size
        failures.each do |description, error|
          puts "FAILED: #{description}", "  #{error.class}: #{error.message}"
        end
      end
      puts "#{passed} passed, #{failed} failed"
      failed == 0
    end
  end
end

class Object
  def should(matcher = nil)
    return Spec::PositiveOperator.new(self) if matcher.nil?
    raise Spec::ExpectationNotMetError, matcher.failure_message unless matcher.matches?(self)
    true
  end
end

module Kernel
  def describe(description, &block)
    group = Spec::ExampleGroup.new(description)
    group.instance_eval(&block)
    Spec::Runner.groups << group
    group
  end
  private :describe
end

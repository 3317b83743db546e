# Part of the RSpec 1 stand-in (see ../spec.rb): runs every example when the program ends,
# unless it ends on an error, and exits with a failing status when any example failed.
require "spec"
at_exit { exit(Spec::Runner.run) unless $! }

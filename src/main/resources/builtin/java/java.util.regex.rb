# Stands in for JRuby 1.5.6's own builtin/java/java.util.regex.rb, which is loaded by
# `require "java"` and stops on Java 17: java.util.regex.Pattern has a private static
# getClass(int) there, which JRuby binds as `class`. That file only adds Ruby operators to
# Pattern, which nothing here uses. Being on the class path before the JRuby jar, this empty
# file is loaded in its place.

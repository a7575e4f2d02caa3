#!/bin/sh
# Builds the native stand-ins of the effects SDK (see each .c file) into $1, one shared library per
# name that System.loadLibrary asks for. Needs gcc and a JDK's jni.h.
set -e
out="$1"
here="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$out"
jdk="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
inc="-I$jdk/include -I$jdk/include/linux"
gcc -shared -fPIC $inc -o "$out/libsll.so" "$here/sll.c"
gcc -shared -fPIC $inc -o "$out/libMagicEngine.so" "$here/MagicEngine.c"
for lib in c++_shared yuv ykit opencv_world klsf; do
  gcc -shared -fPIC -o "$out/lib$lib.so" "$here/empty.c"
done

#!/usr/bin/env bash
# Builds the stand-in of the SDKs' native token libraries (stubs/native/token-libs.c) for this machine's JVM into
# target/native, on java.library.path of the tests and the start command.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/native
mkdir -p $out
[ -f $out/libnative-lib.so ] && [ $out/libnative-lib.so -nt stubs/native/token-libs.c ] && exit 0
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/native/token-libs.c -o $out/libnative-lib.so
cp $out/libnative-lib.so $out/libfid-native-lib.so

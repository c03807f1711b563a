#!/bin/sh
# Builds the native stand-ins (libppcs-api.so, libyolov5custom.so) into the folder given as $1,
# for -Djava.library.path=<that folder>.
set -e
out="${1:?usage: build.sh <output folder>}"
here="$(cd "$(dirname "$0")" && pwd)"
jdk="$(dirname "$(dirname "$(readlink -f "$(which javac)")")")"
mkdir -p "$out"
for name in ppcs-api yolov5custom; do
    gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$name.so" "$here/$name.c"
done

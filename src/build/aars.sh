#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aars (main) and target/aars-test (test only),
# renames android.support.* to androidx in the two libraries that still use it, and merges every
# classes.jar (and libs/*.jar) into target/classes or target/test-classes, so javac, kotlinc and
# surefire see them. Usage: aars.sh <target dir> <jarjar class path>
set -euo pipefail
target=$1
jarjar_cp=$2
rules="$(dirname "$0")/jarjar-rules.txt"

merge() { # aar, unpack dir, classes dir
    local aar=$1 dir=$2 out=$3 name
    name=$(basename "$aar" .aar)
    if [ ! -f "$dir/$name/.done" ] || [ "$aar" -nt "$dir/$name/.done" ]; then
        rm -rf "${dir:?}/$name"
        mkdir -p "$dir/$name" "$out"
        unzip -qo "$aar" -d "$dir/$name"
        case "$name" in
            picasso-*|library-0.4.3)
                java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$rules" \
                    "$dir/$name/classes.jar" "$dir/$name/classes-androidx.jar"
                mv "$dir/$name/classes-androidx.jar" "$dir/$name/classes.jar" ;;
        esac
        touch "$dir/$name/.done"
    fi
    for jar in "$dir/$name/classes.jar" "$dir/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    return 0
}

for aar in "$target"/aars/*.aar; do merge "$aar" "$target/aar" "$target/classes"; done
if [ -d "$target/aars-test" ]; then
    for aar in "$target"/aars-test/*.aar; do merge "$aar" "$target/aar" "$target/test-classes"; done
fi

#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that copy-dependencies put under target/aar onto
# the class paths, then compiles the app's res/ and manifest with the AARs' res/ in one aapt call.
# The R classes of the library packages are compiled; the app's own R is the committed R.java.
set -euo pipefail
t=target
unpack() { # the AAR $1 into $dir, which the caller reads, and its classes into $2
    dir=$t/aar/unpacked/$(basename "$1" .aar)
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
}
res=() packages=()
for aar in $t/aar/main/*.aar; do
    unpack "$aar" $t/classes
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
for aar in $t/aar/test/*.aar; do unpack "$aar" $t/test-classes; done
mkdir -p $t/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/aapt -F $t/findthepair.ap_
rm $t/generated-sources/aapt/com/ralrolia/findthepair/R.java

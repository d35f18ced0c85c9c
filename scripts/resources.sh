#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and compiles the resources with aapt.
#  - each AAR's classes.jar (and libs/*.jar) goes into target/classes; androidx.test AARs,
#    which only the tests use, go into target/test-classes;
#  - src/main/res plus the res/ of every AAR that has one are packaged by aapt into
#    target/resources.ap_ (which Robolectric loads) and the R class of every package the code
#    uses, under target/generated-sources/r.
# Usage: resources.sh TARGET_DIR [AAPT] [FRAMEWORK_RES_APK]
set -euo pipefail
target=$1
aapt=${2:-aapt}
framework=${3:-/usr/share/android-framework-res/framework-res.apk}
root=$(cd "$(dirname "$0")/.." && pwd)

# the staged sources are copied anew each build (see pom.xml), so files taken off stay off
rm -rf "$target/staged-src"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=()
packages=(com.telvobex.lizhu.WisdomParkPDA cn.telvobex.feep cn.telvobex.feep.core cn.telvobex.feep.media
          cn.telvobex.feep.meeting7 cn.telvobex.feep.robot cn.telvobex.feep.fingerprint cn.veltanix.mobile.key.sdk
          com.example.feep_plugin com.hyphenate.chatui com.borax12.materialdaterangepicker me.jessyan.autosize
          android.support.v4 android.support.design com.facebook.stetho)
shopt -s nullglob
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        out="$target/classes"
        case "$name" in androidx.test.*) out="$target/test-classes" ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            unzip -q -o "$jar" -d "$out"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.renvetia.yq_parks$' | paste -sd: -)
"$aapt" package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

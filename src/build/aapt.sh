#!/usr/bin/env bash
# Builds R for the app, its library and every AAR package, and the resources apk Robolectric reads,
# with Debian's aapt (v1). Run after aars.sh. Usage: aapt.sh [target dir]
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
target=${1:-$root/target}
gen=$target/generated-sources/r
res=$target/aar-res
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$res" "$gen"
mkdir -p "$res" "$gen"
args=()
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
packages=com.dorrobex.vigoutils
for dir in "$target"/aar/*/; do
    name=$(basename "$dir")
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    cp -r "$dir/res" "$res/$name"
    # aapt v1 knows neither <id name="x"/> in values nor the API-31 attribute android:lStar.
    find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
    args+=(-S "$res/$name")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages="$packages:$package"
done

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$root/src/main/res" "${args[@]}" \
    --extra-packages "$packages" -J "$gen" -F "$target/resources.ap_"

# android:lStar was dropped above: its styleable index is the local lStar attribute's.
for r in $(grep -rl 'ColorStateListItem_lStar' "$gen"); do
    sed -i -E 's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
done

#!/usr/bin/env bash
# Unpacks the aar dependencies, builds the app's resources with Debian's aapt and writes R for
# every package that the code reads R from, then the test config through which Robolectric finds them.
set -euo pipefail
root=$(pwd)
t=$root/target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-config/com/android/tools"
pkgs=""
for a in "$t"/aars/*.aar; do
  [ -e "$a" ] || continue
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
    # kotlinc finds an aar's top-level functions (viewModelScope, lifecycleScope, by viewModels)
    # through its META-INF/*.kotlin_module
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*'; done
    # aapt v1 cannot read <id name=.../> in values files
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
# the project's own packages that read an R of their own (the app's R fragments show which)
while read -r p; do pkgs="$pkgs:$p"; done < build/r-packages.txt
resdirs=(-S src/main/res)
for r in "$t"/aar/*/res; do [ -d "$r" ] && [ -n "$(ls -A "$r")" ] && resdirs+=(-S "$r"); done
python3 build/public-ids.py $(printf '%s\n' "${resdirs[@]}" | grep -v '^-S$')
resdirs+=(-S "$t/res-public")
stamp=$t/resources.stamp
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml build/r-packages.txt build/public-ids.py -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    -A src/main/assets -F "$t/resources.ap_" --extra-packages "${pkgs#:}"
  touch "$stamp"
fi
cat > "$t/test-config/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=me.daltavia
P

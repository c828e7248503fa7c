#!/bin/bash
# Unpacks the AARs listed (in Maven resolution order) in target/aars.txt, puts their classes on the
# class path (target/classes), and runs aapt over app res + AAR res, generating R.java for the app
# package, its module packages and every AAR package that has resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# The app's own modules share the app's resources and get an R of their own.
MODULES=com.calmero.component:com.calmero.client:com.valviza.video_lib
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res_args=(); pkgs=(); n=0
IFS=: read -r -a aars < "$T/aars.txt" || true
for aar in "${aars[@]}"; do
  n=$((n+1)); d="$T/aar/$(printf %03d $n)-$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility: <id name=".."/> shorthand -> <item type="id">, and drop format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    # aapt v1 cannot forward-reference @id/x declared later via @+id/x: pre-declare all @+id names
    mkdir -p "$d/res/values"
    { echo '<resources>'
      { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$d/res" --include='*.xml' || true; } | sed 's#@+id/##' | sort -u \
        | sed 's#.*#  <item type="id" name="&"/>#'
      echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$( { printf '%s\n' "${pkgs[@]}"; tr : '\n' <<< "$MODULES"; } | sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
# The first commit's R.java files stay in src/main/java, out of the build: pom.xml excludes them by
# path, which would exclude the generated ones too, so those move to a folder of their own.
for pkg in com.calmero.yxjapp ${MODULES//:/ }; do
  mkdir -p "$T/generated-sources/r/app/$pkg"
  mv "$T/generated-sources/r/${pkg//.//}/R.java" "$T/generated-sources/r/app/$pkg/R.java"
done

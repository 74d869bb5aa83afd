#!/bin/bash
# Android resource step for a Maven build without the Android Gradle Plugin / Android SDK.
#
#  1. unzips every AAR copied by maven-dependency-plugin:copy-dependencies (<aarFiles>/<scope>/*.aar)
#     into <build>/aars/<scope>/<name>/   (plexus-archiver has no 'aar' unarchiver, so
#     dependency:unpack cannot do this)
#  2. extracts each compile-scope AAR's classes.jar (and libs/*.jar) into target/classes and each
#     test-scope one into target/test-classes: the only directories that are on the class path of
#     kotlinc, javac and surefire alike (system-scope deps into target/ do not work: Maven resolves
#     the whole plan's dependencies before the first mojo runs)
#  2b. jetifies the classes of AARs that still reference the Support Library (tools/jetify.py)
#  3. copies app + library res/ into <build>/res-fixed/ and patches aapt2-only syntax
#  3b. merges the library manifests into <build>/AndroidManifest.xml (tools/merge-manifest.py)
#  4. runs Debian's aapt (aapt1): R.java for the app package and for every library package that has
#     resources (-> <gen>), and the resource APK <build>/app.ap_ for Robolectric
#  5. when the app's R changed, touches the Java sources in <mainSrcDir> so that maven-compiler-plugin
#     recompiles them (javac inlines the final R ids; kotlinc recompiles everything anyway)
#
# usage: aapt-gen.sh <aarFiles> <AndroidManifest.xml> <appResDir> <genDir> <buildDir> <framework-res.apk> <classesDir> <testClassesDir> [<mainSrcDir>]
set -euo pipefail
AARFILES=$1; MANIFEST=$2; APPRES=$3; GEN=$4; BUILD=$5; FRAMEWORK=$6; CLASSES=$7; TESTCLASSES=$8; MAINSRC=${9:-}
TOOLS=$(cd "$(dirname "$0")" && pwd)
AAPT=${AAPT:-aapt}
AARS=$BUILD/aars

# ---- 1 + 2: unpack AARs, put their classes on the class path -------------------------------------
rm -rf "$AARS"
mkdir -p "$CLASSES" "$TESTCLASSES"
JETIFY=()
for scopedir in "$AARFILES"/*/; do
  scope=$(basename "$scopedir")
  case "$scope" in test) dest=$TESTCLASSES ;; *) dest=$CLASSES ;; esac
  for aar in "$scopedir"*.aar; do
    [ -e "$aar" ] || continue
    out="$AARS/$scope/$(basename "$aar" .aar)"
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$dest"
      # libraries still compiled against the Support Library need jetifying (AndroidX's own never do)
      case "$(basename "$out")" in androidx.*|com.google.android.material.*) continue ;; esac
      # (grep -c, not -q: -q exits early and, with pipefail, the SIGPIPE of unzip makes the test false)
      if unzip -p "$jar" '*.class' 2>/dev/null | grep -caF 'android/support/' > /dev/null; then
        list="$out/jetify-$(basename "$jar" .jar).txt"
        unzip -Z1 "$jar" '*.class' > "$list"
        JETIFY+=("$(basename "$out")=$list")
        [ "$dest" = "$CLASSES" ] || { echo "jetify: test-scope AAR $(basename "$out") not handled" >&2; exit 1; }
      fi
    done
  done
done
# ---- 2b: Jetifier: android.support.* references -> AndroidX / Material (see tools/jetify.py) ---------
if [ ${#JETIFY[@]} -gt 0 ]; then
  python3 "$TOOLS/jetify.py" --report="$BUILD/jetify.txt" "$CLASSES" "${JETIFY[@]}"
fi

# ---- 3: resources -----------------------------------------------------------------------------
FIXED=$BUILD/res-fixed
rm -rf "$FIXED" "$GEN"
mkdir -p "$FIXED" "$GEN"
# App resources come first: with several -S dirs aapt1 gives the leftmost precedence (the others
# are overlays; --auto-add-overlay lets them add resources the app does not have).
cp -r "$APPRES" "$FIXED/000-app"
S_ARGS=(-S "$FIXED/000-app")
PKGS=()      # packages of the libraries with res/ (R_MODE=extra-packages)
RSPECS=()    # <package>=<R.txt> of every library with res/ or a non-empty R.txt (R_MODE=per-library)
for lib in "$AARS"/compile/*/; do
  lib=${lib%/}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  if [ -d "$lib/res" ]; then
    name=$(basename "$lib")
    cp -r "$lib/res" "$FIXED/$name"
    S_ARGS+=(-S "$FIXED/$name")
    PKGS+=("$pkg")
    if [ -f "$lib/R.txt" ]; then RSPECS+=("$pkg=$lib/R.txt"); else RSPECS+=("$pkg=-"); fi
  elif [ -s "$lib/R.txt" ]; then
    RSPECS+=("$pkg=$lib/R.txt")
  fi
done
# aapt2-era syntax that aapt1 rejects:
#  a. <id name="x"/>                         -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#  b. <attr name="android:foo" format="..."> -> drop the format            ("Attribute "android:foo" has already been defined")
#  c. forward reference "@id/x" in layouts   -> "@+id/x"                   ("No resource found that matches the given name")
find "$FIXED" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
find "$FIXED" -name '*.xml' -not -path '*/values*/*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +

# ---- 3b: manifest merge (library activities, providers, meta-data, permissions) ------------------
MERGED=$BUILD/AndroidManifest.xml
python3 "$TOOLS/merge-manifest.py" "$MANIFEST" "$MERGED" "$AARS"/compile/*/AndroidManifest.xml > "$BUILD/manifest-merge.txt"
head -1 "$BUILD/manifest-merge.txt"

# ---- 4: aapt ----------------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# R classes of the libraries:
#  per-library (default): aapt writes the app's R.java and R.txt; tools/gen-r.py then writes, per library
#    package, an R with only the symbols of that library's R.txt (as AGP does): ~8x less R source.
#  extra-packages: aapt writes the complete R into every library package (--extra-packages).
R_MODE=${R_MODE:-per-library}
RTXT=$BUILD/r-txt
rm -rf "$RTXT"; mkdir -p "$RTXT"
if [ "$R_MODE" = extra-packages ]; then
  R_ARGS=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | grep -vxF "$APP_PKG" | sort -u | paste -sd: -)")
else
  R_ARGS=(--output-text-symbols "$RTXT")
fi
# the app's code also imports R from these packages of its own: they get the app's full R
if [ -n "${APP_EXTRA_PKGS:-com.welsabex.app:com.welsabex.base}" ]; then
  R_ARGS+=(--extra-packages "${APP_EXTRA_PKGS:-com.welsabex.app:com.welsabex.base}")
fi
CMD=("$AAPT" package -f -m --auto-add-overlay
  -M "$MERGED"
  "${S_ARGS[@]}"
  -I "$FRAMEWORK"
  -J "$GEN"
  "${R_ARGS[@]}"
  -F "$BUILD/app.ap_")
# the app's assets (src/main/assets beside src/main/res) go into app.ap_, where Robolectric reads them
[ -d "$APPRES/../assets" ] && CMD+=(-A "$APPRES/../assets")
printf '%q ' "${CMD[@]}" > "$BUILD/aapt-command.txt"; echo >> "$BUILD/aapt-command.txt"
"${CMD[@]}"

# R.java files carry every symbol of every library, once per package, mostly as javadoc:
# drop the comments (about 5x less for javac to parse).
find "$GEN" -name R.java | while read -r f; do
  awk '
    inc { if ($0 ~ /\*\/[[:space:]]*$/) inc = 0; next }
    /^[[:space:]]*\/\*/ { if ($0 !~ /\*\/[[:space:]]*$/) inc = 1; next }
    { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
done
if [ "$R_MODE" != extra-packages ]; then
  SPECS=()
  for sp in "${RSPECS[@]}"; do [ "${sp%%=*}" = "$APP_PKG" ] || SPECS+=("$sp"); done
  python3 "$TOOLS/gen-r.py" "$RTXT/R.txt" "$GEN" "${SPECS[@]}"
fi

# ---- 5: javac inlines the (final) R ids: recompile the Java sources when the app's R changed -------
if [ -n "$MAINSRC" ] && [ -d "$MAINSRC" ]; then
  sum=$(sha1sum "$GEN/${APP_PKG//.//}/R.java" | cut -d' ' -f1)
  if [ "$sum" != "$(cat "$BUILD/r-app.sha1" 2>/dev/null)" ]; then
    find "$MAINSRC" -name '*.java' -exec touch {} +
    echo "$sum" > "$BUILD/r-app.sha1"
  fi
fi

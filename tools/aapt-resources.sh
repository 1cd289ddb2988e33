#!/usr/bin/env bash
# Compiles the app's res/ merged with every unpacked AAR's res/ with Debian's aapt (v1)
# against API 29 framework-res.apk. Writes:
#   $GEN/<pkg>/R.java    for the app package and for every library package that has resources
#   $APK                 resources APK (resources.arsc + compiled XML) that Robolectric reads
# usage: aapt-resources.sh MANIFEST APP_RES AAR_DIR GEN_DIR OUT_APK FRAMEWORK_RES_APK
set -euo pipefail
MANIFEST=$1 APP_RES=$2 AAR_DIR=$3 GEN=$4 APK=$5 FRAMEWORK=$6
HERE=$(cd "$(dirname "$0")" && pwd)
JAVA=${JAVA:-java}   # the pom passes the JDK that runs Maven

bash "$HERE/ensure-android-tools.sh"

# Skip when nothing changed since the last run (inputs: manifest, app res, unpacked AARs, this script).
STAMP="$APK.stamp"
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$GEN" ] &&
   [ -z "$(find "$MANIFEST" "$APP_RES" "$(dirname "$MANIFEST")/assets" "$AAR_DIR" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

# aapt v1 predates res/navigation: stage the app's res/ with navigation/*.xml moved to xml/
# and @navigation/ references rewritten to @xml/; an R.navigation class is added to R.java below.
STAGE="$(dirname "$APK")/staged/res"
rm -rf "$STAGE"; mkdir -p "$STAGE"
cp -R "$APP_RES"/. "$STAGE"/
NAV_NAMES=()
if [ -d "$STAGE/navigation" ]; then
  mkdir -p "$STAGE/xml"
  for f in "$STAGE"/navigation/*.xml; do
    n=$(basename "$f" .xml)
    if [ -e "$STAGE/xml/$n.xml" ]; then echo "ERROR: res/xml/$n.xml and res/navigation/$n.xml clash" >&2; exit 1; fi
    mv "$f" "$STAGE/xml/$n.xml"; NAV_NAMES+=("$n")
  done
  rmdir "$STAGE/navigation"
  { grep -rlF '@navigation/' "$STAGE" --include='*.xml' || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
APP_RES="$STAGE"

# Resource dirs for API 30+ (e.g. values-v31 with @android:color/system_*) cannot link against the API 29
# framework; drop them from the libraries (on SDK 35 the base resources are used instead).
find "$AAR_DIR" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -prune -exec rm -rf {} +

# AAR res/ is written for aapt2; make it digestible for aapt v1 (edits are idempotent, on our unpacked copy):
#  - <id name="x"/> shorthand            -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (aapt v1: "has already been defined")
#  - <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
find "$AAR_DIR" -path '*/res/values*/*.xml' -print0 2>/dev/null | xargs -0 -r sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
  -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
#  - forward references "@id/x" (aapt2 allows them, aapt v1 does not) -> "@+id/x", outside values/
find "$AAR_DIR" "$APP_RES" -path '*/res/*' -name '*.xml' -not -path '*/values*' -print0 2>/dev/null | xargs -0 -r sed -i \
  -e 's#"@id/#"@+id/#g'

#  - <macro name="m">v</macro> (aapt2 only, material 1.9+): expand @macro/m to v everywhere, drop the macros
MACROS=$(find "$AAR_DIR" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -n 's#^[[:space:]]*<macro name="\([^"]*\)">\([^<]*\)</macro>[[:space:]]*$#\1\t\2#p' | sort -u)
if [ -n "$MACROS" ]; then
  MSED="$(dirname "$APK")/macros.sed"
  printf '%s\n' "$MACROS" | awk -F'\t' '{v=$2; gsub(/[\\&#]/,"\\\\&",v); print "s#@macro/" $1 "\\([\"<]\\)#" v "\\1#g"}' > "$MSED"
  for pass in 1 2 3; do  # macros may point to macros
    { grep -rlF '@macro/' "$AAR_DIR" --include='*.xml' || true; } | xargs -r sed -i -f "$MSED"
  done
  find "$AAR_DIR" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i '/^[[:space:]]*<macro name="[^"]*">[^<]*<\/macro>[[:space:]]*$/d'
  if grep -rqF '@macro/' "$AAR_DIR" --include='*.xml'; then echo "ERROR: unexpanded @macro/ left" >&2; exit 1; fi
fi

#  - framework attrs newer than API 29 in library styleables (core 1.7+: ColorStateListItem android:lStar):
#    removed before linking, put back into R.styleable by tools/RPatch.java afterwards (ids from API 35)
NEW_ANDROID_ATTRS="lStar:0x01010647"
R_PATCHES=()
for na in $NEW_ANDROID_ATTRS; do
  a=${na%%:*} id=${na#*:}
  for f in $(grep -rlF "<attr name=\"android:$a\"/>" "$AAR_DIR" --include='*.xml' || true); do
    for s in $(awk -v a="<attr name=\"android:$a\"/>" '/<declare-styleable /{match($0,/declare-styleable name="[^"]*"/); s=substr($0,RSTART+24,RLENGTH-25)} index($0,a){print s}' "$f"); do
      R_PATCHES+=("$s:$a:$id")
    done
    sed -i "s#<attr name=\"android:$a\"/>##g" "$f"
  done
done
# the removal is done once on the unpacked copy: remember the patches for later runs
PATCH_LIST="$AAR_DIR/.r-patches"
[ ${#R_PATCHES[@]} -gt 0 ] && printf '%s\n' "${R_PATCHES[@]}" >> "$PATCH_LIST"
[ -f "$PATCH_LIST" ] && mapfile -t R_PATCHES < <(sort -u "$PATCH_LIST")

# Library res dirs and packages. Precedence: app first, then libraries in name order (first -S wins in
# aapt v1; AGP would order libraries by dependency, which only matters if two libraries define one name).
RES_ARGS=(-S "$APP_RES")
# the app's own assets (its fonts) go into the APK
[ -d "$(dirname "$MANIFEST")/assets" ] && RES_ARGS+=(-A "$(dirname "$MANIFEST")/assets")
PKGS=()
for lib in "$AAR_DIR"/*/; do
  lib=${lib%/}
  [ -f "$lib/AndroidManifest.xml" ] || continue
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res" 2>/dev/null)" ]; then
    RES_ARGS+=(-S "$lib/res")
  fi
  # library assets (libphonenumber's metadata, read by the country code picker) go into the APK too
  if [ -d "$lib/assets" ] && [ -n "$(ls -A "$lib/assets" 2>/dev/null)" ]; then
    RES_ARGS+=(-A "$lib/assets")
  fi
  # an R class is needed for every library whose R.txt is not empty (its code reads its own R)
  if [ -s "$lib/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done

rm -rf "$GEN"
mkdir -p "$GEN" "$(dirname "$APK")"
aapt package -f -m --auto-add-overlay -0 arsc \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$APK.tmp"
mv "$APK.tmp" "$APK"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
R_JAVA="$GEN/${APP_PKG//.//}/R.java"

# android:lStar & co. back into R.styleable (see above)
if [ ${#R_PATCHES[@]} -gt 0 ]; then "$JAVA" "$HERE/RPatch.java" "$R_JAVA" "${R_PATCHES[@]}"; fi

# Library R classes. aapt --extra-packages would copy the whole R (2 MB of source) into every library
# package; instead each library gets a stub whose nested classes extend the app's R classes: library
# bytecode reads e.g. androidx/appcompat/R$styleable.ActionBar with getstatic, which the JVM resolves
# through the superclass. The app's R nested classes are made non-final for that.
# (also drop aapt's javadoc comments: they make up most of the 2 MB)
sed -i -e 's/public static final class /public static class /' -e '/^ *\/\*\*/,/\*\//d' "$R_JAVA"
TYPES=$(sed -n 's/^    public static class \([A-Za-z_]*\) {.*/\1/p' "$R_JAVA")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$f")"
  {
    echo "/* Generated by tools/aapt-resources.sh: ids resolve to $APP_PKG.R */"
    echo "package $pkg;"
    echo "public final class R {"
    echo "    private R() {}"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"
  } > "$f"
done

# R.navigation.<graph> = R.xml.<graph> (same resource id) in the app's R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  NAV_CLASS="    public static class navigation {"
  for n in "${NAV_NAMES[@]}"; do
    id=$(awk -v n="$n" '/^    public static class /{cls=$4} cls=="xml" && $0 ~ "int "n"=" {sub(/.*=/,""); sub(/;.*/,""); print; exit}' "$R_JAVA")
    [ -n "$id" ] || { echo "ERROR: no R.xml.$n in $R_JAVA" >&2; exit 1; }
    NAV_CLASS+=$'\n'"        public static final int $n=$id;"
  done
  NAV_CLASS+=$'\n'"    }"
  # insert before the last closing brace of class R
  R_TMP="$R_JAVA.tmp"
  { sed '$d' "$R_JAVA"; printf '%s\n}\n' "$NAV_CLASS"; } > "$R_TMP"
  # sed '$d' removed the final line ("}"); make sure it really was the closing brace
  [ "$(tail -1 "$R_JAVA" | tr -d '[:space:]')" = "}" ] || { echo "ERROR: unexpected end of $R_JAVA" >&2; exit 1; }
  mv "$R_TMP" "$R_JAVA"
fi
touch "$STAMP"

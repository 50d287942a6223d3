#!/usr/bin/env bash
# AAR support for a plain Maven build (no Gradle, no Android SDK).
# Called by maven-antrun-plugin in generate-sources:
#   aar-build.sh <basedir> <build-dir> <maven-compile-classpath> <maven-test-classpath>
# Input : <build-dir>/aar/deps.txt  (mvn dependency:list -DincludeTypes=aar, absolute file names)
# Output: <build-dir>/aar/unpacked/<groupId>/<artifactId>/     each AAR unpacked
#         <build-dir>/aar/AndroidManifest.xml                  app manifest + library <application> entries
#         <build-dir>/aar/resources.ap_                        aapt v1 resource APK (arsc + binary xml + assets)
#         <build-dir>/generated-sources/aapt/**/R.java         app R (full) + one pruned R per library package
#         <build-dir>/generated-test-resources/aar/com/android/tools/test_config.properties  (read by Robolectric)
#         <build-dir>/aar/classpath.properties                 javac/surefire class paths (loaded back by antrun)
set -euo pipefail
BASE=$1 OUT=$2 MVN_MAIN_CP=$3 MVN_TEST_CP=$4
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# framework attrs newer than API 29 (unknown to that framework-res) used by newer AARs: name=public id
NEWER_ATTRS=${NEWER_ATTRS:-lStar=0x01010647}
W=$OUT/aar GEN=$OUT/generated-sources/aapt TCFG=$OUT/generated-test-resources/aar/com/android/tools
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$W/unpacked" "$W/R" "$GEN" "$TCFG"; mkdir -p "$W/unpacked" "$W/R" "$GEN" "$TCFG"

unpack() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

# 1. unpack every AAR; remember scope. deps.txt lines: g:a:aar[:classifier]:v:scope:/abs/path
MAIN_JARS=() ALL_JARS=() RES_DIRS=() ASSET_DIRS=() PKGS=() LIB_MANIFESTS=()
while read -r line; do
  IFS=: read -r -a f <<<"${line%% *}"; n=${#f[@]}
  g=${f[0]} a=${f[1]} scope=${f[n-2]} file=${f[n-1]}
  d=$W/unpacked/$g/$a; mkdir -p "$d"; unpack "$file" "$d"
  jars=("$d/classes.jar"); for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then jars+=("$j"); fi; done
  ALL_JARS+=("${jars[@]}")
  case $scope in compile|provided|system) MAIN_JARS+=("${jars[@]}");; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS+=("$pkg")
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then cat "$d/R.txt" >>"$W/R/$pkg.txt"; fi   # symbols its code uses
  if [ "$scope" = test ]; then continue; fi                          # test-only AARs: classes only
  LIB_MANIFESTS+=("$d/AndroidManifest.xml")
  if [ -d "$d/res" ]; then RES_DIRS+=("$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then ASSET_DIRS+=("$d/assets"); fi
done < <(grep ':aar:' "$W/deps.txt" | sed 's/^ *//')

# 2. make AAR resources (written for aapt2) digestible for aapt v1
for r in "${RES_DIRS[@]}"; do
  # configurations newer than the API-29 framework (e.g. -v31 colors using @android:color/system_*)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                # <id/> shorthand
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;      # re-declared framework attrs
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  find "$r" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'  # forward id refs
  for na in ${NEWER_ATTRS//,/ }; do a=${na%%=*}                                     # drop android:<newer attr>
    { grep -rl --include='*.xml' "android:$a\b" "$r" || true; } | xargs -r perl -0pi -e "
      s{<attr\\s+name=\"android:$a\"[^>]*/>}{}g; s{<item\\s+name=\"android:$a\"[^>]*>[^<]*</item>}{}g;
      s{\\s+android:$a=\"[^\"]*\"}{}g;"; done
  # inline <aapt:attr name="android:X">...</aapt:attr> -> sibling file + android:X="@type/name"
  { grep -rl --include='*.xml' '<aapt:attr' "$r" || true; } | while read -r x; do perl -0777 -e '
    my ($f)=@ARGV; open my $h,"<",$f or die; local $/; my $s=<$h>; close $h;
    my ($dir,$base)=$f=~m{^(.*)/([^/]+)\.xml$}; my ($type)=$dir=~m{/([a-z]+)[^/]*$};
    my %ns; $ns{$1}=$2 while $s=~/xmlns:(\w+)="([^"]+)"/g; my $n=0;
    while ($s=~m{<aapt:attr\s+name="([^"]+)"\s*>((?:(?!<aapt:attr).)*?)</aapt:attr>}s) {
      my ($attr,$body,$st,$en)=($1,$2,$-[0],$+[0]); my $name=$base."__inline".(++$n);
      my $decl=join("",map{" xmlns:$_=\"$ns{$_}\""}grep{$_ ne "aapt"}sort keys %ns);
      $body=~s{^(\s*(?:<!--.*?-->\s*)*<[\w:.-]+)}{$1$decl}s;
      open my $o,">","$dir/$name.xml" or die; print $o "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n$body\n"; close $o;
      substr($s,$st,$en-$st)=""; my $pre=substr($s,0,$st); my @open;
      while ($pre=~m{<(/?)([\w:.-]+)[^>]*?(/?)>}g) { next if $3; if ($1) { pop @open } else { push @open, $+[0]-1 } }
      substr($s,$open[-1],0)=" $attr=\"\@$type/$name\"";
    }
    open $h,">",$f or die; print $h $s; close $h;' "$x"; done
done

# aapt2 <macro>s (material >= 1.6): inline every @macro/x reference, drop the definitions
MACRO_FILES=$(grep -rl --include='*.xml' -e '<macro' -e '@macro/' "${RES_DIRS[@]}" /dev/null || true)
if [ -n "$MACRO_FILES" ]; then perl -0777 -e '
  my %m; local $/; my @f=@ARGV; for my $f (@f) { open my $h,"<",$f or die; my $s=<$h>;
    $m{$1}=$2 while $s=~m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg }
  my $sub=sub { my $s=shift; 1 while $s=~s{\@macro/(\w+)}{exists $m{$1} ? $m{$1} : "\@MISSING_MACRO/$1"}e; $s };
  for my $f (@f) { open my $h,"<",$f or die; my $s=<$h>; close $h;
    $s=~s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\n?}{}sg; $s=$sub->($s); open $h,">",$f or die; print $h $s; close $h }' $MACRO_FILES; fi

# 3. manifest: app manifest + <application> children and permissions of every library manifest
APP_MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
perl -0777 -e '
  my ($app,$pkg,@libs)=@ARGV; local $/; open my $h,"<",$app or die; my $m=<$h>; my ($comp,$perm,%seen)=("","");
  for my $l (@libs) { open my $i,"<",$l or die; my $x=<$i>; $x=~s{<!--.*?-->}{}gs;
    while ($x=~m{(<(?:uses-)?permission\b[^>]*/>)}g) { $perm.="    $1\n" unless $seen{$1}++ }
    $comp.=$1 if $x=~m{<application\b[^>]*?(?<!/)>(.*?)</application>}s; }
  for ($comp,$perm) { s/\$\{applicationId\}/$pkg/g; s/\s+tools:\w+="[^"]*"//g; }
  $m=~s{(</application>)}{$comp\n    $1}; $m=~s{(\s*<application\b)}{\n$perm$1} if $perm; print $m;' \
  "$APP_MANIFEST" "$APP_PKG" "${LIB_MANIFESTS[@]}" >"$W/AndroidManifest.xml"

# 4. aapt v1: app res first (highest priority), then libraries in dependency order; full R for the app package
S=(-S "$BASE/src/main/res"); for r in "${RES_DIRS[@]}"; do S+=(-S "$r"); done
A=(); if [ -d "$BASE/src/main/assets" ]; then A+=(-A "$BASE/src/main/assets"); fi
for r in "${ASSET_DIRS[@]}"; do A+=(-A "$r"); done
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M "$W/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${S[@]}" "${A[@]}" -J "$GEN" --output-text-symbols "$W" -F "$W/resources.ap_"

# 5. one R per library package, holding only the symbols listed in its R.txt, with the app's final ids
for t in "$W"/R/*.txt; do
  pkg=$(basename "$t" .txt); if [ "$pkg" = "$APP_PKG" ]; then continue; fi
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -v extra="$NEWER_ATTRS" '
    function other(name, s,   q) { for (q=length(name)-1; q>length(s)+1; q--)   # index of a longer styleable s_X?
      if (substr(name,q,1)=="_" && (("styleable " substr(name,1,q-1)) in arr)) return 1; return 0 }
    BEGIN { n=split(extra, e, ","); for (i=1;i<=n;i++) { split(e[i], kv, "="); xid[kv[1]]=kv[2] } }
    FNR==NR { k=$2" "$3; v=$4; for(i=5;i<=NF;i++) v=v" "$i; val[k]=v; next }
    { k=$2" "$3; if (seen[k]++) next; m++; jt[m]=$1; ty[m]=$2; nm[m]=$3; idx[k]=m; if ($1=="int[]") arr[k]=1
      if (k in val) vv[m]=val[k]; else { v=$4; for(i=5;i<=NF;i++) v=v" "$i; vv[m]=v; miss[m]=1 } }
    END {
      # styleable index of a newer framework attr (dropped for aapt): add its id to the array, re-index
      for (i=1;i<=m;i++) if (miss[i] && ty[i]=="styleable" && jt[i]=="int" && match(nm[i], /_android_[A-Za-z0-9]+$/)) {
        s=substr(nm[i],1,RSTART-1); a=substr(nm[i],RSTART+9); ai=idx["styleable " s]
        if (!(a in xid) || !ai || miss[ai]) continue
        t=vv[ai]; gsub(/[{},]/," ",t); n=split(t, old, " "); c=0; ins=0
        for (j=1;j<=n;j++) { if (!ins && (xid[a]"") < (old[j]"")) { nw[++c]=xid[a]; ins=1 } nw[++c]=old[j] }
        if (!ins) nw[++c]=xid[a]
        for (j=1;j<=c;j++) pos[nw[j]]=j-1
        for (j=1;j<=m;j++) if (ty[j]=="styleable" && jt[j]=="int" && !miss[j] && index(nm[j], s"_")==1 && !other(nm[j], s))
          vv[j]=pos[old[vv[j]+1]]
        vv[i]=pos[xid[a]]; miss[i]=0; t="{ "nw[1]; for (j=2;j<=c;j++) t=t", "nw[j]; vv[ai]=t" }"
      }
      print "package " pkg ";\n\npublic final class R {"
      for (i=1;i<=m;i++) { if (!(ty[i] in cls)) { cls[ty[i]]=""; order[++nt]=ty[i] }
        cls[ty[i]]=cls[ty[i]] "    public static " (jt[i]=="int[]" ? "int[] " : "int ") nm[i] " = " vv[i] ";\n" }
      for (i=1;i<=nt;i++) print "  public static final class " order[i] " {\n" cls[order[i]] "  }"
      print "}" }' "$W/R.txt" "$t" >"$GEN/${pkg//.//}/R.java"
done

# 6. Robolectric's build-system API (binary resources): read from the test class path
cat >"$TCFG/test_config.properties" <<EOF
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PKG
EOF

# 7. class paths for javac (-classpath overrides Maven's) and surefire (comma list)
join() { local IFS=$1; shift; echo "$*"; }
{ echo "aar.javac.main.classpath=$(join : "$MVN_MAIN_CP" "${MAIN_JARS[@]}")"
  echo "aar.javac.test.classpath=$(join : "$MVN_TEST_CP" "${ALL_JARS[@]}")"
  echo "aar.surefire.classpath=$(join , "${ALL_JARS[@]}")"; } >"$W/classpath.properties"
echo "aar-build: ${#PKGS[@]} AARs, ${#RES_DIRS[@]} res dirs, R for $APP_PKG + $(ls "$W"/R | wc -l) libraries"

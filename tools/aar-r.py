"""Writes one R class per AAR package: that AAR's R.txt symbols with the ids of the linked target/R.txt.
No R is written for the packages whose R the sources hold or that aapt2 already wrote."""
import os, re, sys
T = sys.argv[1]
linked, arrays = {}, {}
for line in open(os.path.join(T, "R.txt")):
    p = line.split(None, 3)
    if p[0] == "int[]":
        arrays[p[2]] = p[3].strip()
    else:
        linked[(p[1], p[2])] = p[3].strip()
have = set()
for root in ("src/main/java", os.path.join(T, "generated-sources/r")):
    for d, _, names in os.walk(root):
        if "R.java" in names:
            have.add(os.path.relpath(d, root).replace(os.sep, "."))
written = 0
for n in sorted(os.listdir(os.path.join(T, "aar"))):
    d = os.path.join(T, "aar", n)
    rtxt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
    if pkg in have:
        continue
    types = {}
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) < 3:
            continue
        if p[0] == "int[]":
            if p[2] in arrays:
                types.setdefault("styleable", []).append(f"public static final int[] {p[2]} = {arrays[p[2]]};")
        elif (p[1], p[2]) in linked:
            types.setdefault(p[1], []).append(f"public static final int {p[2]} = {linked[(p[1], p[2])]};")
    out = os.path.join(T, "generated-sources/r", *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for t, lines in types.items():
            f.write(f"  public static final class {t} {{\n    " + "\n    ".join(lines) + "\n  }\n")
        f.write("}\n")
    have.add(pkg)
    written += 1
print(f"aar-r: {written} AAR R classes")

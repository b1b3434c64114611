"""Prints aapt2 --stable-ids lines for the ids that the R classes of src/main/java hold (styleable left out)
and those of tools/stable-ids-extra.txt."""
import os, re, sys
app = sys.argv[1]
for d, _, names in os.walk("src/main/java"):
    if "R.java" not in names:
        continue
    typ = None
    for line in open(os.path.join(d, "R.java"), encoding="utf-8"):
        m = re.search(r"class\s+(\w+)", line)
        if m and m.group(1) != "R":
            typ = m.group(1)
            continue
        m = re.search(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if m and typ and typ != "styleable":
            print(f"{app}:{typ}/{m.group(1)} = 0x{int(m.group(2), 0):08x}")
# ids that the code writes as numbers (tools/stable-ids-extra.txt, `pkg:type/name = 0x...`, # comments)
for line in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "stable-ids-extra.txt"), encoding="utf-8"):
    if line.strip() and not line.lstrip().startswith("#"):
        print(line.strip())

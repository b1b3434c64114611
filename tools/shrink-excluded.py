"""Developer tool: compiles (mvn -o compile) and adds every source file that fails to compile to
tools/excluded.txt, until the build compiles. Run it after adding a gap, to see what now comes in:
first delete the lines of the files that should compile now (or `--reset PREFIX` to drop every line under PREFIX)."""
import re, subprocess, sys
EX = "tools/excluded.txt"
ERR = re.compile(r"(?:file://)?/\S*?/target/src-main/(\S+?\.(?:kt|java))[:\[]")

def load():
    return [l.rstrip("\n") for l in open(EX, encoding="utf-8")]

if len(sys.argv) > 2 and sys.argv[1] == "--reset":
    keep = [l for l in load() if not l.startswith(sys.argv[2])]
    open(EX, "w").write("".join(l + "\n" for l in keep))
import os
def origin(rel):
    for root in ("src/main/java/", "stubs/"):
        if os.path.exists(root + rel):
            return root + rel
    return "src/main/java/" + rel
for rnd in range(60):
    r = subprocess.run(["mvn", "-o", "-B", "compile"], capture_output=True, text=True)
    if r.returncode == 0:
        print(f"round {rnd}: compiles")
        break
    bad = {origin(m.group(1)) for line in r.stdout.splitlines() if "ERROR" in line or line.startswith("e:")
           for m in [ERR.search(line)] if m}
    if not bad:
        print(r.stdout[-4000:]); sys.exit(1)
    lines = load()
    lines += sorted(b for b in bad if b not in lines)
    open(EX, "w").write("".join(l + "\n" for l in lines))
    print(f"round {rnd}: excluded {len(bad)} more", flush=True)

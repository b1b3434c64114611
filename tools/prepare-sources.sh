#!/usr/bin/env bash
# Lays out the sources that both compilers see: src/main/java and stubs/ (the stand-ins), less the files named in
# tools/excluded.txt (a path or a folder ending in /, relative to the project root; # starts a comment).
# Both javac and kotlinc compile from target/src-main, so an excluded file is surely out of the build.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 - <<'PY'
import os, shutil
out = "target/src-main"
shutil.rmtree(out, ignore_errors=True)
ex_files, ex_dirs = set(), []
for line in open("tools/excluded.txt", encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if not line:
        continue
    (ex_dirs.append(line) if line.endswith("/") else ex_files.add(line))
count = 0
for root in ("src/main/java", "stubs"):
    for d, _, names in os.walk(root):
        for n in names:
            if not n.endswith((".java", ".kt")):
                continue
            p = os.path.join(d, n)
            if p in ex_files or any(p.startswith(x) for x in ex_dirs):
                continue
            rel = os.path.relpath(p, root)
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if os.path.exists(dst):
                raise SystemExit(f"two sources for {rel}: add one to tools/excluded.txt")
            os.link(p, dst) if os.stat(p).st_dev == os.stat(".").st_dev else shutil.copy(p, dst)
            count += 1
print(f"prepare-sources: {count} source files in {out}")
PY

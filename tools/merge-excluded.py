"""git merge driver for tools/excluded.txt (a line a file): a line stays when neither side removed it, and a line
that either side added comes in. Set up with:
  git config merge.excluded.driver 'python3 tools/merge-excluded.py %O %A %B'"""
import sys
base, ours, theirs = ([l.rstrip("\n") for l in open(p, encoding="utf-8")] for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = (b & o & t) | (o - b) | (t - b)
open(sys.argv[2], "w", encoding="utf-8").write("".join(l + "\n" for l in sorted(keep)))

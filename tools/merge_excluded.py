#!/usr/bin/env python3
"""Merges two versions of excluded-sources.txt against their base: what both keep, plus what
either adds."""
# usage: python3 merge_excluded.py BASE OURS THEIRS > merged  (sets of lines; header kept)
import sys
def rd(p): return [l.rstrip('\n') for l in open(p)]
b,o,t=(rd(p) for p in sys.argv[1:4])
hdr=[l for l in o if l.startswith('#')]
B,O,T=(set(l for l in x if l and not l.startswith('#')) for x in (b,o,t))
M=(O&T)|(O-B)|(T-B)
print('\n'.join(hdr+sorted(M)))

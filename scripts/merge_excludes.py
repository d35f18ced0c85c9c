#!/usr/bin/env python3
"""Resolves a merge conflict in pom.xml's EXCLUDES block: a file stays left out only where both
sides leave it out. Other conflicts in pom.xml are left for a person. Run scripts/stage.py after it,
which puts back whatever still fails."""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import stage

text = open(stage.POM).read()
hunk = re.compile(r'<<<<<<< [^\n]*\n(.*?)=======\n(.*?)>>>>>>> [^\n]*\n', re.S)
def side(i):
    return hunk.sub(lambda m: m.group(i), text)
files = stage.sources()
def excluded(t):
    open(stage.POM, 'w').write(t)
    return stage.read(files)
both = excluded(side(1)) & excluded(side(2))
# keep the rest of the file as it was (conflicts outside the block stay marked)
block = stage.MARK.search(text)
open(stage.POM, 'w').write(text[:block.start()] + side(1)[stage.MARK.search(side(1)).start():stage.MARK.search(side(1)).end()] + text[block.end():])
stage.write(both, files)
print('left out on both sides: %d files' % len(both))

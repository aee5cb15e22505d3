#!/usr/bin/env python3
"""Writes ApiService.kt with the knot endpoints (members.kt, imports.txt) added: apply.py SRC DEST.
The endpoints the knot's Java files call on ApiService answer knot beans, so they wait here until the
knot lands; the knot build lays them over its copy of ApiService.kt."""
import sys,os
src,dst=sys.argv[1],sys.argv[2]
s=open(src).read()
d=os.path.dirname(os.path.abspath(__file__))
imps=[l for l in open(d+'/imports.txt').read().splitlines() if l.strip() and l not in s]
mem=open(d+'/members.kt').read()
i=s.index('\nimport ')+1
s=s[:i]+''.join(l+'\n' for l in imps)+s[i:]
j=s.rindex('}')
s=s[:j].rstrip('\n')+'\n'+mem.rstrip('\n')+'\n}\n'+s[j+1:].lstrip('\n')
os.makedirs(os.path.dirname(dst),exist_ok=True)
open(dst,'w').write(s)

#!/usr/bin/env python3
"""Writes target/res-public/values/public.xml: pins every resource that the app's R fragments
(src/main/java/**/R$TYPE.java and R.java) number, and that the resources of this build define, to that
number, so that the numeric ids in the code keep their values. Debian's aapt (v1) must give attr the
first type byte, so attr, anim and animator (which the code never names by number) are left to it. Pins that src/main/res already gives by
hand (numbers without a name in the fragments) are left to those files."""
import os, re, sys

SRC, OUT = "src/main/java", "target/res-public/values/public.xml"
res_dirs = sys.argv[1:]

table = {}  # (type, name) -> id
for d, _, fs in os.walk(SRC):
    for f in sorted(fs):
        if not (f.startswith("R$") or f == "R.java"):
            continue
        cur = f[2:].split(".")[0] if f.startswith("R$") else None
        for line in open(os.path.join(d, f), encoding="utf-8"):
            m = re.match(r"\s*public static (?:final )?class (\w+)", line)
            if m and f == "R.java":
                cur = m.group(1)
                continue
            m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and cur and cur != "styleable":
                table.setdefault((cur, m.group(1)), int(m.group(2), 0))

defined, pinned, layout_ids = set(), set(), set()
FILE_TYPES = {"drawable", "layout", "anim", "animator", "color", "mipmap", "xml", "raw", "font", "menu", "interpolator"}
for root in res_dirs:
    for d, _, fs in os.walk(root):
        folder = os.path.basename(d).split("-")[0]
        for f in fs:
            path = os.path.join(d, f)
            if folder in FILE_TYPES:
                defined.add((folder, f.split(".")[0]))
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8", errors="replace").read()
            layout_ids.update(("id", n) for n in re.findall(r"@\+id/(\w+)", text))
            if folder != "values":
                continue
            for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?)/?>", text):
                n = re.search(r'\bname="([^"]+)"', attrs)
                if not n or n.group(1).startswith("android:"):
                    continue
                n = n.group(1).replace(".", "_")
                if tag == "public":
                    t = re.search(r'\btype="(\w+)"', attrs)
                    pinned.add((t.group(1), n))
                    pinned.add(("#", int(re.search(r'\bid="(\w+)"', attrs).group(1), 0)))
                    continue
                t = re.search(r'\btype="(\w+)"', attrs)
                kind = t.group(1) if tag == "item" and t else tag.replace("string-array", "array").replace("integer-array", "array")
                defined.add((kind, n))

os.makedirs(os.path.dirname(OUT), exist_ok=True)
seen = set()
with open(OUT, "w", encoding="utf-8") as out:
    out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for (t, n), v in sorted(table.items(), key=lambda kv: kv[1]):
        if t in ("attr", "anim", "animator") or (t, n) not in defined | layout_ids or (t, n) in pinned or ("#", v) in pinned or v in seen:
            continue
        seen.add(v)
        if (t, n) not in defined:  # an id that only a layout's @+id gives is not known yet when aapt reads this
            out.write(f'  <item type="id" name="{n}"/>\n')
        out.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    out.write("</resources>\n")

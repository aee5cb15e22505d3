#!/usr/bin/env python3
"""Developer tool: compiles, puts every file under src/main/java that fails on build/excluded.txt,
and repeats until the build compiles. Run from the project's root."""
import re, subprocess, sys, os, shutil

ROOT = os.path.abspath("src/main/java")
COPY = os.path.abspath("target/src")

def excluded():
    return set(l.strip() for l in open("build/excluded.txt") if l.strip())

for round_ in range(40):
    shutil.rmtree(COPY, ignore_errors=True)
    shutil.rmtree("target/classes", ignore_errors=True)
    shutil.rmtree("target/aar", ignore_errors=True)
    r = subprocess.run([os.environ.get("MVN", "mvn"), "-q", "-B", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open("target/fixpoint.log", "w").write(out)
    bad = set()
    for m in re.finditer(r"(?:file://)?" + re.escape(COPY) + r"/([^\s:\[]+\.(?:kt|java))", out):
        bad.add(m.group(1))
    bad = {b for b in bad if os.path.exists(os.path.join(ROOT, b))}
    print(f"round {round_}: rc={r.returncode} failing={len(bad)}", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print(out[-3000:])
        sys.exit(1)
    ex = excluded() | bad
    open("build/excluded.txt", "w").write("".join(p + "\n" for p in sorted(ex)))

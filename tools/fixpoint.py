#!/usr/bin/env python3
"""Brings files into the build: compiles repeatedly (mvn -o clean compile) and adds to
excluded-sources.txt every file that still fails, until the build succeeds. Run it from the
checkout after deleting the lines of the files to try; pass -q to hide warnings."""
import re,subprocess,sys,os
os.chdir(os.environ.get('WT', os.getcwd()))
extra=sys.argv[1:]
ex='excluded-sources.txt'
for it in range(30):
    r=subprocess.run(['mvn','-B','-o','clean','compile']+extra,capture_output=True,text=True)
    log=r.stdout+r.stderr
    open(os.path.join('target', '..', f'.fp_{it}.log'),'w').write(log)
    if 'BUILD SUCCESS' in log:
        print('SUCCESS at iteration',it); break
    errs='\n'.join(l for l in log.splitlines() if l.startswith('[ERROR]'))
    bad=set(re.findall(r'file://'+os.getcwd()+'/target/compiled-src/(\S+?\.kt):\d+',errs))
    bad|=set(re.findall(os.getcwd()+r'/target/compiled-src/(\S+?\.java):\[\d+',errs))
    other=[l for l in log.splitlines() if l.startswith('[ERROR]') and ('stubs/' in l)]
    if other: print('\n'.join(other[:20]))
    cur=set(l.strip() for l in open(ex) if l.strip() and not l.startswith('#'))
    new=bad-cur
    print('iteration',it,'new bad',len(new),'total',len(cur|bad),flush=True)
    if not new:
        print('no progress; see log'); break
    with open(ex,'a') as f:
        for b in sorted(new): f.write(b+'\n')

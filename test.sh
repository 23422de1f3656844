#!/bin/sh
python3 stubs/api.py & api=$!
python3 -u -m smtpd -n -c DebuggingServer localhost:2525 >mail.log & smtp=$!
sleep 1
mvn -q compile exec:java -Dexec.mainClass=application.App
kill $api $smtp
grep -q IDN_16703.zip mail.log && python3 -c "import zipfile
assert zipfile.ZipFile('IDN_16703.zip').read('16703_PAYMENT.csv')==b'PAYMENT,16703,2026-12-15,1\n'" && echo '1 passed, 0 failed'

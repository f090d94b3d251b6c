#!/usr/bin/env bash
# Makes the backend replacement's key pair and the trust store that the app's JVM uses (nothing here is committed):
# one self-signed certificate naming every host in stubs/hosts. Run by the build before the tests.
set -euo pipefail
out=target/stubs
[ -f "$out/truststore.p12" ] && exit 0
mkdir -p "$out"
san=$(grep -v '^#' stubs/hosts | awk '{print "dns:" $2}' | paste -sd, -)
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend.example \
  -ext "SAN=$san,ip:127.0.0.1" -keystore "$out/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
keytool -exportcert -alias backend -keystore "$out/keystore.p12" -storepass changeit -file "$out/backend.cer"
keytool -importcert -alias backend -file "$out/backend.cer" -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit -noprompt

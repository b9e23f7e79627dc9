#!/bin/bash
# Starts the app: the backend stand-in of stubs/ on 127.0.0.1, then MainActivity under Robolectric
# pointed at it (-Dapp.server); prints the views of the first page and saves target/app-run/start.png.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8089}
[ -f target/test-classpath.txt ] && [ -d target/test-classes ] || mvn -q -B test-compile
java stubs/server/BackendStub.java "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
for _ in $(seq 50); do (echo > "/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break; sleep 0.2; done
java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -Dapp.server="http://127.0.0.1:$PORT" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.normera.framework.LaunchApp

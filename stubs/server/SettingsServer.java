/*
 * Stand-in for the game's settings server: serves the key=value lines of a file over HTTPS for
 * any path ending in /hlgame/spoker. Its certificate, for localhost, is made once by keytool in
 * KEYSTORE; a client trusts it with that file as javax.net.ssl.trustStore.
 * Run: java stubs/server/SettingsServer.java PORT FILE
 */
package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SettingsServer {

	public static final String PASSWORD = "settings";
	private static final Path KEYSTORE = Paths.get(System.getProperty("java.io.tmpdir"), "settings-server.p12");

	/** The key store of the server's key and certificate, made when missing. */
	public static Path keystore() throws IOException, InterruptedException {
		if (!Files.exists(KEYSTORE)) {
			new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
					"-genkeypair", "-keystore", KEYSTORE.toString(), "-storetype", "PKCS12", "-storepass",
					PASSWORD, "-alias", "localhost", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext",
					"san=dns:localhost", "-validity", "3650").inheritIO().start().waitFor();
		}
		return KEYSTORE;
	}

	public static HttpsServer start(int port, Path settings)
			throws IOException, InterruptedException, GeneralSecurityException {
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(keystore())) {
			store.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, PASSWORD.toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keys.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().endsWith("/hlgame/spoker");
			byte[] body = found ? Files.readAllBytes(settings) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, body.length > 0 ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		HttpsServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("Serving " + args[1] + " on port " + server.getAddress().getPort());
	}
}

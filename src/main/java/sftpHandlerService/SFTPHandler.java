/*
 * Holds SFTP connection settings: host, port, user, password and remote directory, fixed at
 * construction.
 */
package sftpHandlerService;

public class SFTPHandler {

	private String host, user, password, hostDir;
	private int port;

	public SFTPHandler(String host, int port, String user, String password, String hostDir) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		this.hostDir = hostDir;
	}
}

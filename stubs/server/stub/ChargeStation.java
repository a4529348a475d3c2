package stub;

/*
 * Stand-in for a LAN charging station (a device): it reports itself over UDP the way
 * com.brivirix.chargesdk reads it ("ID|ports|status|netStatus|money", one entry a port, comma
 * separated) to the SDK's listening port on this machine, and keeps every charge request it
 * receives on its own socket. Loopback only.
 */
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChargeStation implements AutoCloseable {

    /** A request as the station decodes it: 'Q','D',0xF1, then orderId and token, 32 bytes each. */
    public static class Request {
        public final String orderId;
        public final String token;

        Request(String orderId, String token) {
            this.orderId = orderId;
            this.token = token;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final DatagramSocket socket;
    private final Thread receiver;

    public ChargeStation() throws IOException {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        receiver = new Thread(this::receive, "charge-station");
        receiver.setDaemon(true);
        receiver.start();
    }

    /** Sends one report of the station's ports to the SDK's port on this machine. */
    public void report(int sdkPort, String... ports) throws IOException {
        byte[] data = String.join(",", ports).getBytes();
        socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), sdkPort));
    }

    private void receive() {
        byte[] buf = new byte[256];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
            } catch (IOException e) {
                return;
            }
            byte[] d = Arrays.copyOf(p.getData(), p.getLength());
            if (d.length == 67 && d[0] == 'Q' && d[1] == 'D' && d[2] == (byte) 0xf1) {
                requests.add(new Request(field(d, 3), field(d, 35)));
            }
        }
    }

    private static String field(byte[] d, int from) {
        int end = from;
        while (end < from + 32 && d[end] != 0) {
            end++;
        }
        return new String(d, from, end - from);
    }

    @Override
    public void close() {
        socket.close();
    }
}

// Stand-in for the quiz's question server, a game's server that can't be had here. It answers
// GET /app/javaquiz.php on 127.0.0.1 with {"success":1,"product":[...]}: ten questions drawn at
// random from a question bank file, one question a line, its Question, A, B, C, D and Answer
// separated by tabs. When the bank can't give ten, it answers {"success":0,"MESSAGE":"..."}.
// Run it with: java -cp target/classes questionserver.QuestionServer [port] [bank file]
package questionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionServer
{
    static final String PATH = "/app/javaquiz.php";
    static final String[] FIELDS = {"Question", "A", "B", "C", "D", "Answer"};

    private final HttpServer server;
    private final Path bank;

    public QuestionServer(int port, Path bank) throws IOException
    {
        this.bank = bank;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    // The address to store under the app's "question_server" preference
    public String url()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop()
    {
        server.stop(0);
    }

    String questions()
    {
        List<String[]> rows = new ArrayList<String[]>();
        try
        {
            for (String line : Files.readAllLines(bank, StandardCharsets.UTF_8))
            {
                String[] row = line.split("\t");
                if (row.length == FIELDS.length)
                    rows.add(row);
            }
        }
        catch (IOException e)
        {
            return "{\"success\":0,\"MESSAGE\":\"The question bank can't be read\"}";
        }
        if (rows.size() < 10)
            return "{\"success\":0,\"MESSAGE\":\"The question bank holds fewer than ten questions\"}";
        Collections.shuffle(rows);
        StringBuilder json = new StringBuilder("{\"success\":1,\"product\":[");
        for (int i = 0; i < 10; i++)
        {
            json.append(i == 0 ? "{" : ",{");
            for (int f = 0; f < FIELDS.length; f++)
                json.append(f == 0 ? "" : ",").append(quote(FIELDS[f])).append(':').append(quote(rows.get(i)[f]));
            json.append('}');
        }
        return json.append("]}").toString();
    }

    static String quote(String text)
    {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private void answer(HttpExchange exchange) throws IOException
    {
        byte[] body = questions().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException
    {
        QuestionServer server = new QuestionServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/questions.tsv"));
        System.out.println("Serving " + server.url());
    }
}

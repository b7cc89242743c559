/*
 * Drives the Swing window from the test thread, where each test starts the program with Home.main
 * and takes the showing Home window. Each button is pressed on the event thread through clicar,
 * which returns a latch, and that click task blocks until its dialogs are answered. Meanwhile the
 * test thread answers the dialogs one by one with responder, which waits for a showing JDialog,
 * checks its message, fills in a value and presses a button. terminou then waits on the latch, so
 * an unanswered extra dialog shows up as a timeout. The clique and erro fields are shared between
 * the click task and the test thread, and fechar uses clique.
 */
package aplicacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the window as Home.main does, presses its buttons and answers the dialogs that follow.
 */
class HomeTest {

	/**
	 * These labels come from the look and feel's defaults, so they match the buttons JOptionPane
	 * shows; responder finds buttons by exact text.
	 */
	static final String OK = UIManager.getString("OptionPane.okButtonText");
	static final String SIM = UIManager.getString("OptionPane.yesButtonText");
	static final String NAO = UIManager.getString("OptionPane.noButtonText");
	static final String CANCELAR = UIManager.getString("OptionPane.cancelButtonText");

	Home home;
	/**
	 * The count starts at zero, so fechar returns at once in a test that never clicks; afterwards
	 * the field holds the latest click's latch.
	 */
	CountDownLatch clique = new CountDownLatch(0);
	/**
	 * This is volatile because the click task writes it on the event thread and terminou reads it
	 * on the test thread.
	 */
	volatile RuntimeException erro;

	@Test
	void inicioMostraJanelaComOsTresBotoes() throws Exception {
		iniciar();
		assertEquals("Chat Bot", home.getTitle());
		// Two labels end in a space, and botao compares with equals, so the space must stay; a
		// missing button throws and fails the test.
		for (String texto : new String[] {"Administração ", "Reclamação ", "FAQ"}) {
			botao(home, texto);
		}
	}

	@Test
	void faqMostraACorrecaoDoCodigoEscolhido() throws Exception {
		iniciar();
		String pergunta = "Escolha o Error que encontra na sua maquina";
		// A null option skips the "Escolha uma opção" prompt, so the click goes straight to the
		// code question.
		CountDownLatch fim = menu("FAQ", null, pergunta, "001");
		responder("Para corrigir o Error 001, reinicie o roteador e verifique a conexão com a internet.", null, OK);
		terminou(fim);
		fim = menu("FAQ", null, pergunta, "007");
		responder("Para corrigir o Error 007, certifique-se de que os drivers do dispositivo estão atualizados.", null, OK);
		terminou(fim);
		// For "000" no reply dialog is expected; one would make terminou fail.
		terminou(menu("FAQ", null, pergunta, "000"));
		fim = clicar("FAQ");
		responder(pergunta, null, CANCELAR);
		terminou(fim);
	}

	@Test
	void admEntraSoComOParCertoEContaOsAdms() throws Exception {
		iniciar();
		adicionarAdm("111", "a");
		adicionarAdm("222", "b");
		// A known CPF with a wrong password, and an empty pair, must each end without another
		// dialog.
		terminou(entrar("111", "b"));
		terminou(entrar("", ""));
		CountDownLatch fim = menu("Administração ", "Entrar como ADM");
		// After Cancel on the CPF prompt, the password prompt still follows.
		responder("CPF: ", null, CANCELAR);
		responder("Senha: ", "b", OK);
		terminou(fim);
		fim = entrar("222", "b");
		responder("Login Realizado", null, OK);
		responder("Deseja ver a quantidade de ADM's?", null, SIM);
		responder("Quantidade de ADM: 2", null, OK);
		responder("Saindo...", null, OK);
		terminou(fim);
	}

	@Test
	void removerAdmTiraOUltimoENaoPassaDeZero() throws Exception {
		iniciar();
		adicionarAdm("111", "a");
		adicionarAdm("222", "b");
		// With two ADMs, one removal leaves "111" able to log in but not "222", so removal takes
		// the last one added.
		terminou(menu("Administração ", "Remover ADM"));
		terminou(entrar("222", "b"));
		entrou("111", "a");
		terminou(menu("Administração ", "Remover ADM"));
		// This is a third removal with no ADMs left; it must end quietly and still let "333" be
		// added and log in.
		terminou(menu("Administração ", "Remover ADM"));
		adicionarAdm("333", "c");
		entrou("333", "c");
	}

	@Test
	void reclamacoesSaoListadasNaOrdem() throws Exception {
		iniciar();
		terminou(menu("Reclamação ", "Verificar Reclamacoes"));
		terminou(menu("Reclamação ", "Adicionar Reclamacao", "Digite o Nome da Reclamacao", "Luz", "Digite a Reclamacao", "sem luz"));
		terminou(menu("Reclamação ", "Adicionar Reclamacao", "Digite o Nome da Reclamacao", "Rede", "Digite a Reclamacao", "caiu"));
		CountDownLatch fim = menu("Reclamação ", "Verificar Reclamacoes");
		// The two spaces after "Nome da" are part of the expected message.
		responder("Nome da  Reclamacao: Luz\nReclamacao: sem luz", null, OK);
		responder("Nome da  Reclamacao: Rede\nReclamacao: caiu", null, OK);
		terminou(fim);
	}

	void adicionarAdm(String cpf, String senha) throws Exception {
		terminou(menu("Administração ", "Adicionar ADM", "Digite o Cpf do Usuario", cpf, "Digite o a senha do Usuario", senha));
	}

	CountDownLatch entrar(String cpf, String senha) throws Exception {
		return menu("Administração ", "Entrar como ADM", "CPF: ", cpf, "Senha: ", senha);
	}

	/** A login that succeeds, answering No to seeing the count. */
	void entrou(String cpf, String senha) throws Exception {
		CountDownLatch fim = entrar(cpf, senha);
		responder("Login Realizado", null, OK);
		responder("Deseja ver a quantidade de ADM's?", null, NAO);
		responder("Saindo...", null, OK);
		terminou(fim);
	}

	/** Presses the button, picks the option when there is one and answers each prompt with its value. */
	CountDownLatch menu(String botao, String opcao, String... perguntaEValor) throws Exception {
		CountDownLatch fim = clicar(botao);
		if (opcao != null) {
			responder("Escolha uma opção", null, opcao);
		}
		// The varargs come as prompt and value pairs; an odd count throws at i + 1.
		for (int i = 0; i < perguntaEValor.length; i += 2) {
			responder(perguntaEValor[i], perguntaEValor[i + 1], OK);
		}
		return fim;
	}

	void iniciar() throws Exception {
		Home.main(new String[0]);
		home = esperar(Home.class);
	}

	/** Presses the window's button on the event thread; the latch opens once its dialogs are done. */
	CountDownLatch clicar(String texto) {
		// The field is set before scheduling so fechar waits on this click, while the lambda
		// counts down its own local latch.
		CountDownLatch fim = clique = new CountDownLatch(1);
		erro = null;
		SwingUtilities.invokeLater(() -> {
			try {
				botao(home, texto).doClick();
			} catch (RuntimeException e) {
				erro = e;
			} finally {
				fim.countDown();
			}
		});
		return fim;
	}

	/**
	 * Fails if a dialog is still open, or one more opens, when the click should be over, or if the
	 * click threw.
	 */
	void terminou(CountDownLatch fim) throws Exception {
		if (!fim.await(5, TimeUnit.SECONDS)) {
			// If no dialog is showing either, aberto fails after another five seconds.
			fail("diálogo a mais: " + aberto().getMessage());
		}
		if (erro != null) {
			throw erro;
		}
	}

	/**
	 * Waits for the open dialog, checks its message, types or picks the value and presses the
	 * button.
	 */
	static void responder(String mensagem, String valor, String botao) throws Exception {
		JOptionPane pane = aberto();
		assertEquals(mensagem, pane.getMessage());
		SwingUtilities.invokeAndWait(() -> {
			if (valor != null) {
				// Every text field and combo box in the pane gets the same value.
				partes(pane, JTextField.class).forEach(t -> t.setText(valor));
				partes(pane, JComboBox.class).forEach(c -> c.setSelectedItem(valor));
			}
			botao(pane, botao).doClick();
		});
	}

	static JOptionPane aberto() throws Exception {
		// The first showing JDialog is used, in the order Window.getWindows returns them.
		return partes(esperar(JDialog.class), JOptionPane.class).get(0);
	}

	/** Waits up to five seconds for a showing window of that type. */
	static <T extends Window> T esperar(Class<T> tipo) throws Exception {
		List<T> achadas = new ArrayList<>();
		// The deadline is checked before each scan, so the wait ends after about five seconds with
		// "nenhuma janela".
		for (long fim = System.currentTimeMillis() + 5000; achadas.isEmpty(); Thread.sleep(50)) {
			assertTrue(System.currentTimeMillis() < fim, "nenhuma janela " + tipo.getSimpleName());
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (tipo.isInstance(w) && w.isShowing()) {
						achadas.add(tipo.cast(w));
					}
				}
			});
		}
		return achadas.get(0);
	}

	static AbstractButton botao(Container c, String texto) {
		return partes(c, AbstractButton.class).stream().filter(b -> texto.equals(b.getText())).findFirst().orElseThrow();
	}

	static <T> List<T> partes(Container c, Class<T> tipo) {
		List<T> achadas = new ArrayList<>();
		for (Component parte : c.getComponents()) {
			if (tipo.isInstance(parte)) {
				achadas.add(tipo.cast(parte));
			}
			// Matched containers are searched too, so results follow the component tree
			// depth-first.
			if (parte instanceof Container filho) {
				achadas.addAll(partes(filho, tipo));
			}
		}
		return achadas;
	}

	/** Closes every window, again while a failed test's click still opens dialogs. */
	@AfterEach
	void fechar() throws Exception {
		// Disposing a dialog lets a blocked click go on and possibly open the next dialog, so this
		// repeats up to 50 times, about five seconds, until the click's latch opens.
		for (int i = 0; i < 50; i++) {
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					w.dispose();
				}
			});
			if (clique.await(100, TimeUnit.MILLISECONDS)) {
				return;
			}
		}
	}
}

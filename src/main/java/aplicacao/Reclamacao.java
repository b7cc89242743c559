/*
 * Stores up to 100 complaints as parallel name and text arrays filled through input dialogs. It
 * shows them one dialog per complaint in insertion order.
 */
package aplicacao;

import javax.swing.JOptionPane;

public class Reclamacao {

	int qntReclamacao;
	
	String[] NomeReclamacao = new String[100];
	
	String[] Reclamacao = new String[100];
	
	public void addReclamacao() {
		if(qntReclamacao == Reclamacao.length) {
			JOptionPane.showMessageDialog(null, "Limite de Reclamacoes atingido");
			return;
		}
		// A cancelled prompt stores null, which showReclamacao later prints as "null".
		NomeReclamacao[qntReclamacao] = JOptionPane.showInputDialog(null, "Digite o Nome da Reclamacao");
		
		Reclamacao[qntReclamacao] = JOptionPane.showInputDialog(null, "Digite a Reclamacao");
		
		qntReclamacao++;
	}
	
	public void showReclamacao() {
		for( int i = 0; i < qntReclamacao; i++) {
			JOptionPane.showMessageDialog(null, "Nome da "+" Reclamacao: " + NomeReclamacao[i] + "\n" + "Reclamacao: " + Reclamacao[i]);
		}
	}
	
	
	
}

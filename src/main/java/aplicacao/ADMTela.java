/*
 * Keeps up to 100 admin CPF/password pairs in two parallel arrays indexed by qntADM. It adds a
 * pair through input dialogs, checks a login against the stored pairs, and drops the most recently
 * added pair.
 */
package aplicacao;

import javax.swing.JOptionPane;

public class ADMTela {
	/**
	 * Number of filled slots; entries 0 to qntADM-1 of admU and admS belong together as pairs.
	 */
	int qntADM = 0;
	
	String[] admU = new String[100];
	String[] admS = new String[100];
	
	public void admADD() {
		if(qntADM == admU.length) {
			JOptionPane.showMessageDialog(null, "Limite de ADM atingido");
			return;
		}
		admU[qntADM] = JOptionPane.showInputDialog(null, "Digite o Cpf do Usuario");
		admS[qntADM] = JOptionPane.showInputDialog(null, "Digite o a senha do Usuario");
		qntADM++;
	}
	
	public void entrarADM() {
		String CPFV = JOptionPane.showInputDialog(null, "CPF: ");
		String PasswordV = JOptionPane.showInputDialog(null, "Senha: ");
		if(CPFV == null || PasswordV == null) return; // a prompt was cancelled
		
		for(int i = 0; i < qntADM; i++) {
			if(CPFV.equals(admU[i])&&PasswordV.equals(admS[i])) {
				JOptionPane.showMessageDialog(null, "Login Realizado");
				int Verificacao = JOptionPane.showConfirmDialog(null, "Deseja ver a quantidade de ADM's?");
					if(Verificacao == JOptionPane.YES_OPTION) {
						JOptionPane.showMessageDialog(null, "Quantidade de ADM: " + qntADM);
						JOptionPane.showMessageDialog(null, "Saindo...");
						return;
					}else {
						JOptionPane.showMessageDialog(null, "Saindo...");
					}
				}
			}
		}	
	/**
	 * Only lowers the count, so the newest pair stops being checked and its slot is overwritten by
	 * the next admADD.
	 */
	public void admSUB() {
		// never go below zero, otherwise the next admADD writes to index -1
		if (qntADM > 0) {
			qntADM--;
		}
	}

}
